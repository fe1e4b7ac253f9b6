package unnamed;

public class StyleContext extends Theme {
}
