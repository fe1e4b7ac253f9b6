/*
 * Shared base for browsers. setup stores the document, input and setup object, takes the selection
 * model from the setup, and installs the content that the subclass builds from the document and
 * input. Settings made through createSetting are backed by the setup's value map and are also
 * registered by key, so findProperty can look them up later. bind keeps an expanded value in step
 * with a setting, both at first and on change, and release marks the browser so isValidState turns
 * false.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.Document;
import java.util.HashMap;
import java.util.Map;

public abstract class BrowserBase extends SettingsTargetC implements com.drarovan.ramona.core.StateHolder, com.drarovan.ramona.core.EventNode, BrowserNode {
    public static final String GROUP = "browser";

    private final Map<String, SettableObservable> properties = new HashMap<>();
    private Document document;
    private BrowserInput input;
    private BrowserSetup setup;
    private boolean released;
    protected SelectionModel selection;
    protected boolean hasExtraContent;
    protected Component extraContent = Group.create();

    /**
     * This must run before createSetting, createVisibility or getCurrentSection, because they
     * dereference setup and input. The fields are assigned before createContent runs, so the
     * subclass can already read them through the getters while it builds.
     */
    protected void setup(Document document, BrowserInput input, BrowserSetup setup) {
        this.document = document;
        this.input = input;
        this.setup = setup;
        this.selection = setup.getModel();
        super.setContent(createContent(document, input));
    }

    public abstract BrowserType getBrowserType();

    protected abstract String getBrowserName();

    protected abstract Component createContent(Document document, BrowserInput input);

    protected abstract Component createSectionContent(SectionItem item);

    protected abstract BrowserPanel getSplitter();

    public Document getDocument() {
        return document;
    }

    public BrowserInput getInput() {
        return input;
    }

    /**
     * Returns the same input object as getInput.
     */
    public BrowserInput getHostContext() {
        return input;
    }

    public Theme getHost() {
        return getTheme();
    }

    /**
     * The input's constructor types primary as SectionItem, so this cast holds; it yields null
     * when no primary item was given.
     */
    protected SectionItem getCurrentSection() {
        return (SectionItem) input.getPrimary();
    }

    protected BrowserPanel createSplitter() {
        return new BrowserPanel();
    }

    protected boolean supportsExpansion() {
        return false;
    }

    /**
     * Defaults to supportsExpansion, which is false here, so a subclass enables expansion by
     * overriding either method.
     */
    protected boolean canExpand() {
        return supportsExpansion();
    }

    /**
     * The boolean variant uses setup.setting, which starts from any value already stored under key
     * (falling back to defaultValue) and writes later changes back into the setup map.
     */
    protected BrowserSetup.Setting createSetting(String key, boolean defaultValue) {
        return register(key, setup.setting(key, defaultValue));
    }

    protected DoubleSetting createSetting(String key, double defaultValue) {
        return register(key, new DoubleSetting(setup, key, defaultValue));
    }

    /**
     * Registering a key that is already registered replaces the earlier entry, so findProperty
     * returns only the newest setting for that key and returns null for keys never registered.
     */
    private <T extends BrowserSetup.Setting> T register(String key, T setting) {
        properties.put(key, setting);
        return setting;
    }

    public SettableObservable findProperty(String key) {
        return properties.get(key);
    }

    /**
     * The value is stored under "section." plus the item key, so key "devices" becomes
     * "section.devices". allowed is used only when no value is stored yet.
     */
    protected Visibility createVisibility(SectionItem item, boolean allowed) {
        return setup.setting("section." + item.getKey(), allowed);
    }

    public void bind(Object target, Object source) {
        // Special case: when the target is an expanded value whose source is an expandable
        // browser, and the source is a property, the browser's expanded flag follows the property.
        // It is set once from the current value and again on each change, and anything other than
        // Boolean.TRUE, including null, means collapsed. All other pairs go to connect.
        if (target instanceof com.drarovan.ramona.core.ExpandedValue value && value.getSource() instanceof ExpandableBrowserBase browser && source instanceof Component.Prop setting) {
            setting.addListener(v -> browser.setExpandedValue(Boolean.TRUE.equals(v)));
            browser.setExpandedValue(Boolean.TRUE.equals(setting.get()));
        } else {
            connect(target, source);
        }
    }

    /**
     * Writes only the browser name, under the "Browser" key.
     */
    protected void writeState(Serializer serializer, Options options) {
        serializer.writeValue("Browser", getBrowserName());
    }

    public boolean isReleased() {
        return released;
    }

    public boolean isValidState() {
        return !released;
    }

    @Override
    public void release() {
        // The flag is set before super.release, so isReleased and isValidState already report
        // released while the superclass release runs.
        released = true;
        super.release();
    }

    public abstract void addExpandedListener(ValueListener listener);

    /**
     * Routes generic listeners to addExpandedListener, so they receive expansion changes.
     */
    public void addListener(ValueListener listener) {
        addExpandedListener(listener);
    }
}
