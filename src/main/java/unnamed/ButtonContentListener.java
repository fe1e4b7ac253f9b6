/*
 * Callback contract for button content changes, with overloads for actions and text edits carrying
 * colour, style, string or numeric values, each tagged with its originating component.
 */
package unnamed;

public interface ButtonContentListener {
    void onValueChanged(Component origin, ColorValue state);

    void onAction(Component origin, ColorValue value);

    void onAction(Component origin, String value);

    void onTextChanged(Component origin, double value);

    void onTextChanged(Component origin, ColorValue value);

    void onTextChanged(Component origin, StyleValue value);

    void onTextChanged(Component origin, String value);
}
