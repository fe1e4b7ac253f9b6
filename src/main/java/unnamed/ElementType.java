package unnamed;

public interface ElementType {
}
