package unnamed;

public class FixedSpacing {
}
