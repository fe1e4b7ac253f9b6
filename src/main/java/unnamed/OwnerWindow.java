package unnamed;

public interface OwnerWindow {
}
