/*
 * Immutable holder of content state, button state and a ModelBinding, each set once in the
 * constructor and exposed through getters; null arguments are stored as given.
 */
package unnamed;

public class DialogModel {
    private final Object contentState;
    private final Object buttonState;
    private final ModelBinding binding;

    public DialogModel(Object contentState, Object buttonState, ModelBinding binding) {
        this.contentState = contentState;
        this.buttonState = buttonState;
        this.binding = binding;
    }

    public Object getContentState() {
        return contentState;
    }

    public Object getButtonState() {
        return buttonState;
    }

    public ModelBinding getBinding() {
        return binding;
    }
}
