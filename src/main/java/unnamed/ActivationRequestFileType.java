/*
 * Single shared FileType for activation requests, named "txt". getExtension returns that name.
 */
package unnamed;

public class ActivationRequestFileType extends FileType {
    /**
     * Created once when the class loads. The private constructor keeps it the only instance.
     */
    private static final ActivationRequestFileType INSTANCE = new ActivationRequestFileType();

    private ActivationRequestFileType() {
        super("txt");
    }

    public static ActivationRequestFileType getInstance() {
        return INSTANCE;
    }

    public String getExtension() {
        return getName();
    }
}
