package unnamed;

public class ObjectContentView {
}
