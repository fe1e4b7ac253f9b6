package unnamed;

public class StyleSheet extends Theme {
}
