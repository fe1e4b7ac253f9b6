package unnamed;

public class ItemTypeBase {
}
