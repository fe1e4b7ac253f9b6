package unnamed;

public class SelectionHighlight {
}
