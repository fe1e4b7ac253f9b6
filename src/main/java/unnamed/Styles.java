package unnamed;

public class Styles {
    public Style get(String name) {
        return Theme.getDefault().get(name);
    }

    public Style getLabelFont() {
        return get("Label Font");
    }
}
