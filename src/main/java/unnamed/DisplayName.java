package unnamed;

public interface DisplayName {
    default Object getValue() {
        return toString();
    }
}
