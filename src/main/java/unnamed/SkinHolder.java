package unnamed;

public interface SkinHolder {
}
