package unnamed;

public class DynamicBox {
}
