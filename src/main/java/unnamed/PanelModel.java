/*
 * Model whose kind defaults to null unless an implementer overrides getKind.
 */
package unnamed;

public interface PanelModel extends Model {
    default Object getKind() {
        return null;
    }
}
