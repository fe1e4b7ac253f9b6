/*
 * Derives a boolean that is true while the sync-mode prop holds the given mode, compared by
 * identity.
 */
package unnamed;

public class SyncSource extends MappedValue {
    public SyncSource(Component.Prop syncMode, com.drarovan.flt.prefs.SyncMode mode) {
        super(syncMode, v -> v == mode);
    }
}
