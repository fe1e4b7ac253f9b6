package unnamed;

public class DisplayItem {
}
