package unnamed;

public class BuiltInModulationsPanel {
}
