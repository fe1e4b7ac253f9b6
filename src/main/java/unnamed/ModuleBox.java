package unnamed;

public class ModuleBox {
}
