package unnamed;

public class ItemSelector {
}
