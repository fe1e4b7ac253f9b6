package unnamed;

public class Throttles {
}
