package unnamed;

public interface DirectMapping {
}
