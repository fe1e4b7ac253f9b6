package unnamed;

public class CenteredPlacement {
}
