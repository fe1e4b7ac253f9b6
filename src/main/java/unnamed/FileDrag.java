package unnamed;

public interface FileDrag {
}
