package unnamed;

public class LayoutGroup {
}
