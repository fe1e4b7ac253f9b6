/*
 * Singleton widget definition built with the "note_expression" name; the private constructor
 * allows no other instances.
 */
package unnamed;

public class NoteExpressionKind extends WidgetDefinition implements PresetAccess {
    public static final NoteExpressionKind INSTANCE = new NoteExpressionKind();

    private NoteExpressionKind() {
        super("note_expression");
    }
}
