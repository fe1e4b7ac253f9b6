/*
 * Singleton model class whose getType returns the instance itself.
 */
package unnamed;

public class TonalSpaceClass extends ModelClass {
    public static final TonalSpaceClass INSTANCE = new TonalSpaceClass();

    public TonalSpaceClass getType() {
        return this;
    }
}
