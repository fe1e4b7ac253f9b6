package unnamed;

public interface PressTarget {
}
