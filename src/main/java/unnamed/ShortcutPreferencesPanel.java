/*
 * Builds the shortcut preferences page. newInstance builds the layout, completes construction and
 * checks invariants. The layout reads the shortcut list from preferences and makes a ShortcutModel
 * holding the selected entry. It binds each entry's action and binding values to a condition on
 * that model, then adds a labeled mode selector, the list and one option widget to a row.
 */
package unnamed;

import java.util.List;

public class ShortcutPreferencesPanel extends ShortcutPreferencesPanelBase implements ShortcutPanelSource {

    /*package*/ ShortcutModel shortcutModel;

    public static ShortcutPreferencesPanel newInstance() {
        ShortcutPreferencesPanel instance = new ShortcutPreferencesPanel();
        
        instance.buildShortcutLayout();
        instance.completeConstruction();
        
        assert Checks.confirm(instance.invariantsHold());
        
        return instance;
    }
    
    protected ShortcutPreferencesPanel() {
    }
    
    protected final void buildShortcutLayout() {
        super.initLayout();
        
        initShortcut();
        
        // The list needs at least one entry, because get(0) below fails on an empty list.
        final ShortcutList prefShortcutList = ShortcutList.of(getPrefs().getShortcuts());

        // the selection starts at the first shortcut entry
        shortcutModel = new ShortcutModel((Shortcut) prefShortcutList.getItems().get(0));

        // each entry's parts follow whether that entry is the selected one
        for (Shortcut shortcut : (List<Shortcut>) prefShortcutList.getItems()) {
            // One Condition per entry, shared by both of that entry's binds.
            final Condition shortcutConditionVisibility = new Condition(shortcutModel, shortcut);
            bind(shortcut.getAction().getValue(), shortcutConditionVisibility);
            bind(shortcut.getBinding().getValue(), shortcutConditionVisibility);
        }

        // The selector works on shortcutModel, its choices are built from the same items, and its
        // labels come from ShortcutLabelProvider.
        final ModeSelector modeSelector = ModeSelector.withChoices(shortcutModel, new ChildNameList(prefShortcutList.getItems()));
        modeSelector.setMode(ButtonMode.DEFAULT);
        modeSelector.setLabelProvider(new ShortcutLabelProvider(this));

        Row layout = Row.withSpacing(7);
        layout.add(labeledRow("edit_shortcuts_for", modeSelector));
        layout.add(prefShortcutList);
        layout.add(PrefWidget.of((PreferenceSetting) getPrefs().getShortcutOption()));

        addToLayout(layout);
    }
}
