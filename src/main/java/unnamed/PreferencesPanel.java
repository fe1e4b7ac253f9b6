/*
 * Provides the base preferences page and a set of static builders for labels, buttons and rows
 * that its subclasses use. create() and the subclass factories call initLayout, which creates the
 * private row that addToLayout appends to, and then completeConstruction. The labeledRow overloads
 * funnel into one method that wraps the label in an overlay placed before the content. A String
 * label becomes either plain text or a key prefixed "preferences.", and a DisplayName label is
 * bound to the label's binding. The boxedRow variants put a framed label and the content into a
 * three-column row.
 */
package unnamed;

import com.drarovan.base.geom.Alignment;
import com.drarovan.base.geom.Orientation;
import com.drarovan.flt.app.App;
import com.drarovan.flt.prefs.Preferences;
import com.drarovan.ramona.core.BindableProperty;

public class PreferencesPanel extends PreferencesPanelBase implements PanelSource {

    /**
     * Null until initLayout runs, so addToLayout must not be called before that.
     */
    private Row layout;

    public static PreferencesPanel create() {
        PreferencesPanel instance = new PreferencesPanel();
        
        instance.initLayout();
        instance.completeConstruction();
        
        assert Checks.verify(instance.invariantsHold());
        
        return instance;
    }
    
    protected PreferencesPanel() {
    }
    
    /**
     * Final, so every subclass gets this exact setup; subclass build methods call it before they
     * add content.
     */
    protected final void initLayout() {
        super.initNode();
        
        initHook();
        
        layout = Row.create();
        layout.setSpacing(7);
        setContent(layout);
    }
    
    public static Component labeledRow(Component label, Component content) {
        return labeledRow(label, content, Orientation.HORIZONTAL);
    }

    /**
     * The label is wrapped in an overlay and added before the content, whatever the direction.
     */
    public static Component labeledRow(Component label, Component content, Orientation direction) {
        final Row row = Row.of(direction);
        row.setSpacing(3);
        label.setAlignment(Alignment.LEFT);

        // label
        final Overlay labelOverlay = Overlay.of(label, true, true);
        labelOverlay.setMode(ButtonMode.DEFAULT);
        labelOverlay.setBackground(Spacer.fill());
        labelOverlay.setAlignment(Alignment.TOP_LEFT);
        row.add(labelOverlay);

        // content
        row.add(content);

        return row;
    }

    /**
     * Here the string is shown as text; labeledRow(String, Component) instead uses it as a key
     * suffix. For example, "pre_roll" with HORIZONTAL shows the text "pre_roll", while the
     * two-argument form sets the key "preferences.pre_roll".
     */
    public static Component labeledRow(final String label, final Component content, final Orientation direction) {
        return labeledRow(textLabel(label), content, direction);
    }

    public static Component textLabeledRow(final String label, final Component content, final Orientation direction) {
        return labeledRow(preferenceLabel(label), content, direction);
    }

    public static Component labeledRow(String label, Component content) {
        return textLabeledRow(label, content, Orientation.HORIZONTAL);
    }

    public static Component labeledRow(DisplayName label, Component content, Orientation direction) {
        return labeledRow(boundKeyLabel(label), content, direction);
    }

    /**
     * This two-argument form goes to the plain-text three-argument labeledRow, so the string is
     * shown as text, not used as a key.
     */
    public static Component textLabeledRow(String label, Component content) {
        return labeledRow(label, content, Orientation.HORIZONTAL);
    }

    /**
     * Vertical rows take the key path: "x" gives the key "preferences.x".
     */
    public static Component verticalLabeledRow(String label, Component content) {
        return textLabeledRow(label, content, Orientation.VERTICAL);
    }

    /**
     * The label starts empty and takes its text from the name through the binding.
     */
    public static Label boundKeyLabel(DisplayName name) {
        final Label label = textLabel("");
        bind((BindableProperty) label.getBinding(), (SettableObservable) name);
        return label;
    }

    /**
     * For example, "auto_arm" gives the key "preferences.auto_arm".
     */
    public static Label preferenceLabel(String name) {
        final Label label = textLabel("");
        label.setKey("preferences." + name);
        return label;
    }

    public static Label objectLabel(Object value) {
        final Label label = textLabel("");
        label.setValue(value);
        return label;
    }

    /**
     * Text style comes from the theme's default text style, and alignment is fixed to top-left.
     */
    public static Label textLabel(final String text) {
        final Label label = Label.ofText(text);
        label.setStyle((TextStyle) App.getInstance().getTheme().getTextStyles().getDefaultStyle());
        label.setAlignment(Alignment.TOP_LEFT);
        return label;
    }

    public static Label keyLabel(DisplayName name) {
        Label label = Label.ofName(name);
        label.setSkin((TextSkin) App.getInstance().getTheme().getSkins().getDefaultSkin());
        return label;
    }

    public static Label wrappedTextLabel(final String text) {
        return keyLabel(new NamedValue(text));
    }

    /**
     * A positive width adds a background and a minimum width of 50; zero or less, as from
     * button(), leaves both unset.
     */
    public static KeyButton keyButton(DisplayName label, int width) {
        KeyButton keyBtn = KeyButton.of(label);
        keyBtn.setSkin(App.getInstance().getTheme().getSkins().getDefaultSkin());
        
        if (width > 0) {
            keyBtn.setBackground(Background.create());
            keyBtn.setMinWidth(50);
        }

        return keyBtn;
    }

    public static KeyButton keyButton(final String label, final int width) {
        return keyButton(new NamedValue(label), width);
    }

    public static KeyButton button(final String label) {
        return keyButton(label, 0);
    }

    protected static Component row(final Component... children) {
        return spacedRow(children);
    }

    /**
     * The size check puts a gap only between children: a, b and c are added as a, gap, b, gap, c,
     * and a single child gets no gap.
     */
    protected static Component spacedRow(final Component... children) {
        final Row layout = Row.withSpacing(8);

        for (final Component child : children) {
            if (layout.size() > 0) {
                layout.add(Spacer.gap());
            }
            layout.add(child);
        }

        return layout;
    }

    /**
     * A null text is caught only when assertions are enabled.
     */
    private static Label nonNullLabel(final String text) {
        assert Checks.verify(text != null);
        return Label.ofText(text);
    }

    /**
     * Unlike preferenceLabel, this label gets no theme style or alignment.
     */
    private static Label prefixedLabel(final String text) {
        Label label = nonNullLabel("");
        label.setKey("preferences." + text);
        return label;
    }

    public static Component prefixedLabeledRow(final String labelText, final Component content) {
        return boxedRow(prefixedLabel(labelText), content);
    }

    public static Component nonNullLabeledRow(final String labelText, final Component content) {
        return boxedRow(nonNullLabel(labelText), content);
    }

    /**
     * The label is framed with zero margins, fill enabled and a Spacer.fill() background; pack
     * runs after both cells are added.
     */
    public static Component boxedRow(final Component label, final Component content) {
        final Row layout = Row.withColumns(3);
        layout.setRatio(0.5f);

        label.setInset(0.0f);
        final ContentFrame labelFrame = ContentFrame.of(label, 0, 0, 0, 0);
        labelFrame.setFill(true);
        labelFrame.setBackground(Spacer.fill());
        layout.add(labelFrame);
        layout.add(content);
        layout.pack();
        return layout;
    }

    // a label showing the given value, boxed together with the content
    public static Component valueRow(Object label, Component content) {
        // The label starts empty and shows the given value through setValue.
        Label labelObj = nonNullLabel("");
        labelObj.setValue(label);
        return boxedRow(labelObj, content);
    }

    /**
     * Appends to the row that initLayout created.
     */
    protected void addToLayout(Component component) {
        layout.add(component);
    }

    protected Preferences getPrefs() {
        // Reads the preferences from the application singleton on each call.
        return App.getInstance().getPreferences();
    }

    protected Mode getStyle() {
        return ButtonMode.DEFAULT;
    }

}
