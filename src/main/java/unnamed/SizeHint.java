package unnamed;

public interface SizeHint {
}
