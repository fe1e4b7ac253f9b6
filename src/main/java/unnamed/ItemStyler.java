package unnamed;

/**
 * Callbacks for an item's selection and name changes, plus setters for its width, color, icon and
 * name.
 */
public interface ItemStyler<T> {
    void onClipSelected(T item, ColorValue color);

    void onClipDeselected(T item, ColorValue color);

    void onClipNameChanged(T item, String name);

    void setClipWidth(T item, double width);

    void setClipColor(T item, ColorValue color);

    void setClipIcon(T item, Icon icon);

    void setClipName(T item, String name);
}
