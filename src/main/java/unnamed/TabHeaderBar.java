package unnamed;

public class TabHeaderBar {
}
