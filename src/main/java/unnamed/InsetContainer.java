package unnamed;

public class InsetContainer {
}
