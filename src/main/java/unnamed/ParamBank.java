/*
 * Holds a selected id and an active flag. reset clears only the selection and leaves the flag
 * unchanged.
 */
package unnamed;

public class ParamBank {
    private String selected;
    private boolean active;

    public void reset() {
        selected = null;
    }

    public void select(String metaId, boolean activate) {
        selected = metaId;
        active = activate;
    }

    public boolean isActive() {
        return active;
    }
}
