package unnamed;

public class BackgroundDecoration {
}
