/*
 * Match context that additionally exposes a target object.
 */
package unnamed;

public interface NoteContext extends MatchContext {
    Object getTarget();
}
