package unnamed;

public interface DisplayName {
}
