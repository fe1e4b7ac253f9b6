package unnamed;

public class RoutingPortWidget {
}
