package unnamed;

/**
 * Holds a single DisplayName, given at construction, in a final field.
 */
public class DisplayItem {
    private final DisplayName value;

    public DisplayItem(DisplayName value) {
        this.value = value;
    }
}
