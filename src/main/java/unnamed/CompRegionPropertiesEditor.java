/*
 * Declares an editor type that takes all its behaviour from AbstractEditorBase and adds nothing.
 */
package unnamed;

public class CompRegionPropertiesEditor extends AbstractEditorBase {
}
