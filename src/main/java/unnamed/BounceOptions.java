package unnamed;

public class BounceOptions {
}
