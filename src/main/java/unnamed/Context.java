package unnamed;

public interface Context {
    ParamKey CLEAR_SOLO = new ParamKey("Clear Solo");
    ParamKey CLEAR_MUTE = new ParamKey("Clear Mute");
    ParamKey CLEAR_ARM = new ParamKey("Clear Arm");
    ParamKey PANEL_ACTION = new ParamKey("Panel Action");
    String TIMELINE = "Timeline";

    static ParamKey keyOf(Object option) {
        return new ParamKey(String.valueOf(option));
    }

    Session getSession();

    Project getProject();

    Action action(ParamKey key);

    Action getAction(ParamKey key);
}
