/*
 * Panel base that keeps a keyboard mode and an octave and passes layout changes on to the "layout"
 * prop. Setting the mode always pushes it into the layout prop, so refresh and applyMode resend
 * the mode through the same path. Octave changes go to the onOctaveChanged hook. Configuration
 * values are stored as named entries through put. Most other members delegate to Component helpers
 * such as prop, getTheme, connect and the attach and detach hooks.
 */
package unnamed;

public class BasePanel extends SettingsTargetC {
    private KeyboardMode mode;
    private int octave;

    protected void buildBase() {
        initComponent();
    }

    public Theme theme() {
        return getTheme();
    }

    /**
     * Every value set on this LayoutProp is copied straight into the "layout" prop.
     */
    private final LayoutProp layout = new LayoutProp(v -> prop("layout").set(v));

    public LayoutProp getLayout() {
        return layout;
    }

    public Component getContext() {
        return this;
    }

    public Prop getRoot() {
        return prop("root");
    }

    public Prop getVelocityAccessor() {
        return prop("velocity");
    }

    public Component getContent() {
        // Only the first child counts as content. The result is null when there are no children.
        return getChildren().isEmpty() ? null : getChildren().get(0);
    }

    public SkinHolder getSkinHolder() {
        // The skin is read once, when the holder is built, and all three getters return that same
        // object even if the skin changes later.
        Object skin = getSkin();
        return new SkinHolder() {
            public Object getDefaultSkin() {
                return skin;
            }

            public Object getTextSkin() {
                return skin;
            }

            public Object getLabelSkin() {
                return skin;
            }
        };
    }

    protected void place(Object target, Object source) {
        connect(target, source);
    }

    public KeyboardMode getMode() {
        return mode;
    }

    protected void setMode(KeyboardMode mode) {
        this.mode = mode;
        // The field is assigned before the layout prop is set, so getMode already returns the new
        // mode during that update.
        getLayout().set(mode);
    }

    protected void applyMode(KeyboardMode mode) {
        setMode(mode);
    }

    protected void refresh() {
        // Resends the stored mode to the layout even if nothing changed. Before any setMode call
        // this sends null.
        setMode(mode);
    }

    public int getOctave() {
        return octave;
    }

    public void setOctave(int octave) {
        this.octave = octave;
        // The hook runs on every call, even when the octave value is unchanged.
        onOctaveChanged(octave);
    }

    protected void onOctaveChanged(int octave) {
    }

    protected boolean isFloating() {
        return false;
    }

    protected void paint(com.drarovan.graphics.GraphicsContext g) {
        g.setPaint(settings.get("background"));
    }

    protected void initialize(PanelConfig config, boolean editable) {
        // Config and the editable flag are stored before initComponent runs, so they are already
        // available during that step.
        put("config", config);
        put("editable", editable);
        initComponent();
    }

    protected void postInit() {
        finishInit();
    }

    protected void setPanelLayout(int layout) {
        put("panelLayout", layout);
    }

    public Theme getPanelWidget() {
        return getTheme();
    }

    protected Action findAction(ParamKey key) {
        // An unbound key yields null rather than an action, so callers must check the result.
        return key.isBound() ? Action.of(key) : null;
    }

    protected void onAttach(ParentContext context) {
        onAttach();
    }

    protected void onRemove() {
        onDetach();
    }
}
