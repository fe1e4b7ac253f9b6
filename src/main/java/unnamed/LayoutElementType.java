package unnamed;

public interface LayoutElementType {
}
