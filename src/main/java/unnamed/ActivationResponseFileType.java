/*
 * Singleton file type for the txt extension; the private constructor makes getInstance the only
 * way to obtain it.
 */
package unnamed;

public class ActivationResponseFileType extends FileType {
    private static final ActivationResponseFileType INSTANCE = new ActivationResponseFileType();

    private ActivationResponseFileType() {
        super("txt");
    }

    public static ActivationResponseFileType getInstance() {
        return INSTANCE;
    }

    /**
     * Returns the name given to the FileType constructor, which here is the extension itself.
     */
    public String getExtension() {
        return getName();
    }
}
