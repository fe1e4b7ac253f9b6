/*
 * Base node for panels. It holds a context, a document, a selection, a part, a device reference
 * and a device instance. There are three init paths: initPanel, setup (context plus modal flag)
 * and initializePanel (device instance plus embedded flag). Each ends in initNode. refresh replays
 * the current selection, part and device through the onXxxChanged hooks, which store each value.
 * createContents builds a root box, lets populate fill it, and only then adds it as a child.
 */
package unnamed;

public class PanelBase extends AbstractNode {
    protected String label;
    private boolean modal;
    private Client client;
    private ClipOwner clipOwner;
    private SpaceOwner spaceOwner;

    protected void initPanel() {
        initNode();
    }

    protected void configure(Client client, ClipOwner clipOwner, SpaceOwner spaceOwner) {
        this.client = client;
        this.clipOwner = clipOwner;
        this.spaceOwner = spaceOwner;
    }

    protected void afterConfigure() {
        // Only records a "configured" flag in the node's settings. The owners are stored by
        // configure.
        put("configured", true);
    }

    protected void setupDefaults() {
        put("defaults", true);
    }

    protected void applyDefaults() {
        put("defaults", true);
    }

    /**
     * The base returns null, so callers of this hook must allow for getting no content.
     */
    protected PanelContent createContent(ClipOwner owner) {
        return null;
    }

    public Prop getLabel() {
        return prop("label");
    }

    public Object getColor() {
        return getSetting("color");
    }

    public boolean isEnabled() {
        return enabledState;
    }

    public void setModal(boolean modal) {
        this.modal = modal;
    }

    public boolean isModal() {
        return modal;
    }

    public void setTitle(String title) {
        // The title is written to shownText, not to the label field or the label prop.
        shownText = title;
    }

    protected String getStyleId() {
        // The style id is the runtime class's simple name, so each subclass gets its own id
        // without overriding this.
        return getClass().getSimpleName();
    }

    protected String localize(String key, Object[] args) {
        // The key is prefixed with the style id. For example, a subclass named FooPanel with key
        // "title" formats "FooPanel.title" with args.
        return Translations.format(getStyleId() + "." + key, args);
    }

    public void setShifted(boolean shifted) {
        put("shifted", shifted);
    }

    protected Context2 context;
    protected com.drarovan.flt.document.core.iface.Document document;
    protected com.drarovan.flt.document.core.iface.Selection selection;
    protected PartRef part;
    protected DeviceRef device;

    protected void setup(Context2 context, boolean modal) {
        // A null context is replaced by an empty anonymous Context2, so getContext is non-null
        // after setup.
        this.context = context != null ? context : new Context2() { };
        setModal(modal);
        initNode();
    }

    protected void setDocument(com.drarovan.flt.document.core.iface.Document document) {
        this.document = document;
    }

    protected void refresh() {
        onSelectionChanged(selection);
        // The part comes from the document when one is set. Otherwise the stored part is replayed
        // unchanged.
        onTrackChanged(document != null ? document.getPart() : part);
        // A device is read only from a CurrentProject document; any other document, or none, keeps
        // the stored device. The order is selection, then track, then device.
        onDeviceChanged(document instanceof com.drarovan.flt.app.CurrentProject project ? project.getSelectedDevice() : device);
    }

    protected void postCreate() {
        completeInit();
    }

    public Component getRoot() {
        // Returns the first child, or null when the panel has no children yet.
        return getChildren().isEmpty() ? null : getChildren().get(0);
    }

    public Context2 getContext() {
        return context;
    }

    public Theme getStyleSource() {
        return getTheme();
    }

    public Prop getSelectionTarget() {
        return prop("selectionTarget");
    }

    public Prop getTrackTarget() {
        return prop("trackTarget");
    }

    public Prop getDeviceTarget() {
        return prop("deviceTarget");
    }

    protected void setActive(Prop target, boolean active) {
        // The flag is written straight into the target prop. Anything bound to it sees the change.
        target.set(active);
    }

    protected void onSelectionChanged(com.drarovan.flt.document.core.iface.Selection selection) {
        // The base hooks only store the value, so the fields always hold the last value passed in.
        this.selection = selection;
    }

    protected void onTrackChanged(PartRef part) {
        this.part = part;
    }

    protected void onDeviceChanged(DeviceRef device) {
        this.device = device;
    }

    protected void runAction(ParamKey action) {
        // Delegates to ParamKey.run. That run returns false and does nothing when no handler is
        // bound, and the result is dropped here.
        action.run();
    }

    /**
     * Set only by initializePanel, so getDevice returns null on the other init paths.
     */
    private DeviceInstance deviceInstance;

    protected void initializePanel(DeviceInstance device, boolean embedded, com.drarovan.flt.document.core.iface.DocumentAccess access) {
        deviceInstance = device;
        put("embedded", embedded);
        // Always installs a fresh empty context, replacing any context set earlier by setup.
        context = new Context2() { };
        initNode();
    }

    protected void createContents() {
        LayoutBox root = createRootBox();
        // The box is filled before it is attached, so the panel never holds a half-populated root.
        populate(root);
        add(root);
    }

    /**
     * Empty hook: subclasses put their rows into the root box here.
     */
    protected void populate(LayoutBox panel) {
    }

    protected LayoutBox createRootBox() {
        return LayoutBox.create();
    }

    protected void addRows(LayoutBox panel, LayoutBox rows) {
        panel.add(rows);
    }

    public DeviceInstance getDevice() {
        return deviceInstance;
    }

    public Style getStyle() {
        return style();
    }

    protected void bindProperty(Prop target, Object source) {
        connect(target, source);
    }

    protected TextField createNameField(Prop name) {
        TextField field = TextField.create();
        // The field's text is connected to the given name prop, so each reflects the other.
        connect(field.textProperty(), name);
        return field;
    }
}
