package unnamed;

/**
 * Interface with a single action that opens an info page.
 */
public interface DialogView {
    void openInfoPage();
}
