/*
 * Boolean setting that starts false; toggle flips it, and source returns this same object.
 */
package unnamed;

public class PostFxSource extends BoolSetting {
    public PostFxSource() {
        super(false);
    }

    public PostFxSource source() {
        return this;
    }

    public void toggle() {
        setBoolValue(!getBoolValue());
    }
}
