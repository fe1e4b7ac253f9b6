package unnamed;

public interface ChildList {
}
