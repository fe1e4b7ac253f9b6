/*
 * Builds a Widget labelled with the given DisplayName.
 */
package unnamed;

public final class TextWidgets {
    private TextWidgets() {
    }

    public static Widget create(DisplayName name) {
        Widget widget = new Widget();
        widget.setLabel(name);
        return widget;
    }
}
