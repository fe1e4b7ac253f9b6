/*
 * Lists the note editor tools as enum values, each with a numeric id and a string key. All
 * constants share format id 1900 and one settings key. Ids 0–4 follow declaration order, so here
 * ordinal and id match.
 */
package unnamed;

public enum NoteEditorTool implements com.drarovan.ramona.core.EnumValue {
    OBJECT_SELECTION(0, "object_selection"),
    TIME_SELECTION(1, "time_selection"),
    CREATE(2, "create"),
    ERASE(3, "erase"),
    CUT(4, "cut");

    private final int numericId;
    private final String key;
    private SettingOwner owner;

    /**
     * Converts a stored id back into a constant. For example, fromId(3) returns ERASE, while
     * fromId(5) or fromId(-1) returns null, so callers must handle a missing tool.
     */
    public static NoteEditorTool fromId(int id) {
        switch(id) {
            case 0:
                return OBJECT_SELECTION;
            case 1:
                return TIME_SELECTION;
            case 2:
                return CREATE;
            case 3:
                return ERASE;
            case 4:
                return CUT;
            default:
                return null;
        }
    }

    private NoteEditorTool(int id, String key) {
        assert key != null;

        assert !key.isEmpty();

        this.numericId = id;
        this.key = key;
    }

    @Override
    public int getId() {
        return this.numericId;
    }

    @Override
    public String getKey() {
        return this.key;
    }

    @Override
    public int getFormatId() {

        return 1900;
    }

    @Override
    public String getSettingsKey() {
        return "float_core.note_editor_tool";
    }

    @Override
    public SettingOwner getOwner() {
        return this.owner;
    }

    /**
     * Each constant can take an owner only once, and the asserts check this only when assertions
     * are on. Because enum constants are singletons, the owner is shared by every user of that
     * constant.
     */
    public void setOwner(SettingOwner owner) {
        assert owner != null;

        assert this.owner == null;

        this.owner = owner;
    }
}
