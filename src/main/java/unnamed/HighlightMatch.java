package unnamed;

public class HighlightMatch {
}
