package unnamed;

public interface ContentListener {
}
