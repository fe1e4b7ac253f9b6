/*
 * Value model for a bit depth that starts out holding null.
 */
package unnamed;

public class BitDepthValue extends ValueModel {
    public BitDepthValue() {
        super(null);
    }
}
