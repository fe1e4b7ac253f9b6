package unnamed;

public interface Unlabeled {
}
