/*
 * Interface for objects that report an array of FxType values and an array of FxSubtype values.
 */
package unnamed;

public interface TypedPanel {
    FxType[] getTypes();

    FxSubtype[] getSubtypes();
}
