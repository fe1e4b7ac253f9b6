package unnamed;

public class Extent {
}
