package unnamed;

public interface Skin {
}
