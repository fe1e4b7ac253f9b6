package unnamed;

public interface ColorRef {
}
