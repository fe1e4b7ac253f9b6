package unnamed;

/**
 * Static factories for labels with text and an icon, optionally adding an image path and a scale.
 */
public final class ItemLabels {
    private ItemLabels() {
    }

    /**
     * Starts from the text-and-icon label, then applies the image path and the scale narrowed to
     * float.
     */
    public static Component create(String imagePath, Object overlay, double imageScale, String text, Icon icon) {
        Component label = create(text, icon);
        label.setIconPath(imagePath);
        label.setScale((float) imageScale);
        return label;
    }

    public static Component create(String text, Icon icon) {
        Label label = Label.create();
        label.setText(text);
        label.setIcon(icon);
        return label;
    }
}
