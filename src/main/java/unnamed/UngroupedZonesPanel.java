package unnamed;

public class UngroupedZonesPanel {
}
