package unnamed;

/**
 * Holds one component view given at construction and returns it.
 */
public class cAr {
    private final Component view;

    public cAr(Component view) {
        this.view = view;
    }

    public Component getView() {
        return view;
    }
}
