/*
 * StateAccessor base taking a name and id. It also holds one shared StateAccessor named
 * "track_target" as a default.
 */
package unnamed;

public abstract class AbstractTrackTarget extends StateAccessor {
    public static final StateAccessor DEFAULT_TARGET = new StateAccessor("track_target");

    protected AbstractTrackTarget(String name, int id) {
        super(name, id);
    }
}
