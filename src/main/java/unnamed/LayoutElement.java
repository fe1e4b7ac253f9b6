package unnamed;

public interface LayoutElement {
}
