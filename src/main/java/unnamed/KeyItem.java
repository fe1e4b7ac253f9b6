package unnamed;

public interface KeyItem {
}
