package unnamed;

public class IndexMapping {
}
