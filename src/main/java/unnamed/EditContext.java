package unnamed;

/**
 * Context giving access to an edit document and performing an action with a step.
 */
public interface EditContext {
    EditDocument getDocument();

    void perform(Object action, Object step);
}
