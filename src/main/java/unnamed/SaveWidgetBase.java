/*
 * Base widget definition for save dialogs that collects settings into one static list and rejects
 * every setting id by default. populateSettings calls addSettings, which adds the clip document
 * setting through addSetting, and subclasses can override addSettings to add more. The get, set
 * and apply methods come in overloads for each kind of host: clip dialog, dialog panel, settings
 * target, settings element, content frame, overlay, component and settings host. Every overload
 * throws IllegalArgumentException naming the id, so a subclass must override each one it supports.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class SaveWidgetBase extends WidgetDefinition {
    /**
     * Static, so every instance and subclass shares one list; populating from two instances merges
     * their settings, and clearing affects them all.
     */
    protected static final List<Object> SETTINGS = new ArrayList<>();

    protected SaveWidgetBase(String name, int id) {
        super(name, id);
    }

    /**
     * Safe to call more than once, because addSetting skips duplicates.
     */
    public void populateSettings() {
        addSettings(SETTINGS);
    }

    /**
     * Takes a raw List; an override that does not call this leaves the clip document setting out.
     */
    protected void addSettings(List list) {
        addSetting(getClipDocumentSetting(), list);
    }

    protected void addSetting(Object setting, List list) {
        // contains uses equals, so a setting equal to one already listed is skipped; a null
        // setting is added at most once.
        if (!list.contains(setting)) {
            list.add(setting);
        }
    }

    public void resetSettings() {
        // Clears the shared list for every instance, not only this one.
        SETTINGS.clear();
    }

    public abstract Class getSettingsClass();

    public boolean isLocal() {
        return true;
    }

    public abstract String getPresetPath();

    /**
     * The value returned here is the entry addSettings places in the shared list.
     */
    public abstract AtomDescriptor getClipDocumentSetting();

    protected abstract DialogPanel createTargetBase();

    protected abstract SettingsElement createSettingsElement();

    protected abstract com.drarovan.ramona.core.SettingsModel createSettingsModel();

    /**
     * Default for the clip dialog host: no id is recognized, so id 7 throws with the message
     * "unknown setting 7".
     */
    public void applyValueSetting(SaveClipDialogBase base, int id, ValueListener listener) {
        throw new IllegalArgumentException("unknown setting " + id);
    }

    public void setValueSetting(SaveClipDialogBase base, int id, ValueListener listener) {
        throw new IllegalArgumentException("unknown setting " + id);
    }

    public void applyBooleanSetting(SaveClipDialogBase base, int id, boolean value) {
        throw new IllegalArgumentException("unknown setting " + id);
    }

    public void setBooleanSetting(SaveClipDialogBase base, int id, boolean value) {
        throw new IllegalArgumentException("unknown setting " + id);
    }

    /**
     * Never returns normally at this level; the throw is the only outcome until a subclass
     * overrides it.
     */
    public boolean getBooleanSetting(SaveClipDialogBase base, int id) {
        throw new IllegalArgumentException("unknown setting " + id);
    }

    /**
     * Protected counterpart for subclasses, and it too throws for every id.
     */
    protected void applyBooleanSettingInternal(SaveClipDialogBase base, int id, boolean value) {
        throw new IllegalArgumentException("unknown setting " + id);
    }

    /**
     * The dialog panel overloads follow the same pattern, throwing for any id because none is
     * known at this level.
     */
    public void applyValueSetting(DialogPanel panel, int id, ValueListener listener) {
        throw new IllegalArgumentException("unknown setting " + id);
    }

    public void setValueSetting(DialogPanel panel, int id, ValueListener listener) {
        throw new IllegalArgumentException("unknown setting " + id);
    }

    public void applyBooleanSetting(DialogPanel panel, int id, boolean value) {
        throw new IllegalArgumentException("unknown setting " + id);
    }

    public void setBooleanSetting(DialogPanel panel, int id, boolean value) {
        throw new IllegalArgumentException("unknown setting " + id);
    }

    /**
     * Callers must expect IllegalArgumentException whenever a subclass leaves this overload as it
     * is.
     */
    public boolean getBooleanSetting(DialogPanel panel, int id) {
        throw new IllegalArgumentException("unknown setting " + id);
    }

    protected void applyBooleanSettingInternal(DialogPanel panel, int id, boolean value) {
        throw new IllegalArgumentException("unknown setting " + id);
    }

    /**
     * The settings target overloads keep the throw-on-every-id default; which overload runs is
     * decided by the static type of the first argument.
     */
    public void applyValueSetting(SettingsTarget target, int id, ValueListener listener) {
        throw new IllegalArgumentException("unknown setting " + id);
    }

    public void setValueSetting(SettingsTarget target, int id, ValueListener listener) {
        throw new IllegalArgumentException("unknown setting " + id);
    }

    public void applyBooleanSetting(SettingsTarget target, int id, boolean value) {
        throw new IllegalArgumentException("unknown setting " + id);
    }

    public void setBooleanSetting(SettingsTarget target, int id, boolean value) {
        throw new IllegalArgumentException("unknown setting " + id);
    }

    public boolean getBooleanSetting(SettingsTarget target, int id) {
        throw new IllegalArgumentException("unknown setting " + id);
    }

    protected void applyBooleanSettingInternal(SettingsTarget target, int id, boolean value) {
        throw new IllegalArgumentException("unknown setting " + id);
    }

    /**
     * The settings element overloads list set before apply but behave the same as the other
     * groups.
     */
    public void setValueSetting(SettingsElement target, int id, ValueListener listener) {
        throw new IllegalArgumentException("unknown setting " + id);
    }

    public void applyValueSetting(SettingsElement target, int id, ValueListener listener) {
        throw new IllegalArgumentException("unknown setting " + id);
    }

    public void applyBooleanSetting(SettingsElement target, int id, boolean value) {
        throw new IllegalArgumentException("unknown setting " + id);
    }

    public void setBooleanSetting(SettingsElement target, int id, boolean value) {
        throw new IllegalArgumentException("unknown setting " + id);
    }

    public boolean getBooleanSetting(SettingsElement target, int id) {
        throw new IllegalArgumentException("unknown setting " + id);
    }

    protected void applyBooleanSettingInternal(SettingsElement target, int id, boolean value) {
        throw new IllegalArgumentException("unknown setting " + id);
    }

    /**
     * The content frame overloads include the id in the message, so id 3 gives "unknown setting
     * 3".
     */
    public void applyValueSetting(ContentFrame frame, int id, ValueListener listener) {
        throw new IllegalArgumentException("unknown setting " + id);
    }

    public void setValueSetting(ContentFrame frame, int id, ValueListener listener) {
        throw new IllegalArgumentException("unknown setting " + id);
    }

    public void applyBooleanSetting(ContentFrame frame, int id, boolean value) {
        throw new IllegalArgumentException("unknown setting " + id);
    }

    public void setBooleanSetting(ContentFrame frame, int id, boolean value) {
        throw new IllegalArgumentException("unknown setting " + id);
    }

    public boolean getBooleanSetting(ContentFrame frame, int id) {
        throw new IllegalArgumentException("unknown setting " + id);
    }

    protected void applyBooleanSettingInternal(ContentFrame frame, int id, boolean value) {
        throw new IllegalArgumentException("unknown setting " + id);
    }

    /**
     * The overlay overloads again reject every id until they are overridden.
     */
    public void applyValueSetting(Overlay overlay, int id, ValueListener listener) {
        throw new IllegalArgumentException("unknown setting " + id);
    }

    public void setValueSetting(Overlay overlay, int id, ValueListener listener) {
        throw new IllegalArgumentException("unknown setting " + id);
    }

    public void applyBooleanSetting(Overlay overlay, int id, boolean value) {
        throw new IllegalArgumentException("unknown setting " + id);
    }

    public void setBooleanSetting(Overlay overlay, int id, boolean value) {
        throw new IllegalArgumentException("unknown setting " + id);
    }

    public boolean getBooleanSetting(Overlay overlay, int id) {
        throw new IllegalArgumentException("unknown setting " + id);
    }

    protected void applyBooleanSettingInternal(Overlay overlay, int id, boolean value) {
        throw new IllegalArgumentException("unknown setting " + id);
    }

    /**
     * An argument whose static type is Component reaches these overloads even if its runtime class
     * would match another one.
     */
    public void setValueSetting(Component component, int id, ValueListener listener) {
        throw new IllegalArgumentException("unknown setting " + id);
    }

    public void applyValueSetting(Component component, int id, ValueListener listener) {
        throw new IllegalArgumentException("unknown setting " + id);
    }

    public void applyBooleanSetting(Component component, int id, boolean value) {
        throw new IllegalArgumentException("unknown setting " + id);
    }

    public void setBooleanSetting(Component component, int id, boolean value) {
        throw new IllegalArgumentException("unknown setting " + id);
    }

    public boolean getBooleanSetting(Component component, int id) {
        throw new IllegalArgumentException("unknown setting " + id);
    }

    protected void applyBooleanSettingInternal(Component component, int id, boolean value) {
        throw new IllegalArgumentException("unknown setting " + id);
    }

    /**
     * The settings host overloads close the set; getBooleanSetting comes last here but throws the
     * same way.
     */
    public void setValueSetting(com.drarovan.ramona.core.SettingsHost target, int id, ValueListener listener) {
        throw new IllegalArgumentException("unknown setting " + id);
    }

    public void applyValueSetting(com.drarovan.ramona.core.SettingsHost target, int id, ValueListener listener) {
        throw new IllegalArgumentException("unknown setting " + id);
    }

    public void applyBooleanSetting(com.drarovan.ramona.core.SettingsHost target, int id, boolean value) {
        throw new IllegalArgumentException("unknown setting " + id);
    }

    public void setBooleanSetting(com.drarovan.ramona.core.SettingsHost target, int id, boolean value) {
        throw new IllegalArgumentException("unknown setting " + id);
    }

    protected void applyBooleanSettingInternal(com.drarovan.ramona.core.SettingsHost target, int id, boolean value) {
        throw new IllegalArgumentException("unknown setting " + id);
    }

    public boolean getBooleanSetting(com.drarovan.ramona.core.SettingsHost target, int id) {
        throw new IllegalArgumentException("unknown setting " + id);
    }
}
