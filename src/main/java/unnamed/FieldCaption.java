/*
 * MetadataField subclass that passes owner, caption and value through.
 */
package unnamed;

public class FieldCaption extends MetadataField {
    public FieldCaption(Component owner, String caption, Object value) {
        super(owner, caption, value);
    }
}
