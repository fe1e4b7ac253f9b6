/*
 * Creates a controller node with the editor as its only construction part.
 */
package unnamed;

public final class Controllers {
    private Controllers() {
    }

    public static Controller create(AutomationEditorBase editor) {
        return Controller.create(editor);
    }
}
