package unnamed;

public class ModulationDestinationsPanel {
}
