package unnamed;

public class ZoneGroupWidget {
}
