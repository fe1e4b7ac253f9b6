/*
 * Maps numeric setting ids onto the flags of a ClipSaveSettings object for the clip-saving dialog,
 * through one shared instance. A set of switch methods reads, sets or applies each flag by id, or
 * hands it a ValueListener, and passes unmatched ids to the base class. Overloads for many other
 * parameter types cast their argument to ClipSaveSettings and forward to those switches. Every
 * factory returns a fresh ClipSaveSettings from createSettings. Two static descriptors are built
 * lazily with INSTANCE as owner, so the static block must assign INSTANCE before either getter
 * runs.
 */
package unnamed;

import java.util.List;

public class SaveClipDialogWidget extends SaveWidgetBase {
    /**
     * The only instance: the constructor is private and the static block creates it.
     */
    public static final SaveClipDialogWidget INSTANCE;
    /**
     * Null until the first call to getClipDocumentSetting, which builds it and keeps it for later
     * calls.
     */
    private static AtomDescriptor clipDocumentSetting;
    /**
     * Null until the first call to getShouldSaveDevicesSetting. Its id 8683 is the same id that
     * the switches below map to the saveDevices flag.
     */
    private static BoolParameter shouldSaveDevicesSetting;
    
    /**
     * True when assertions are disabled for this class. Every guard below tests it first, so with
     * assertions off the && short-circuits and Assertions.check is never evaluated.
     */
    static final boolean assertionsDisabled;
    
    /**
     * Private, so INSTANCE stays the single object; the name and number pass unchanged to
     * SaveWidgetBase.
     */
    private SaveClipDialogWidget() {
        super("browser_save_clip_dialog_widget", 2495);
    }

    @Override
    public void populateSettings() {
        // SETTINGS is inherited. The call dispatches to the addSettings override below, so the
        // should-save-devices parameter is included in the list.
        addSettings(SETTINGS);
    }

    @Override
    protected void addSettings(List list) {
        // Base settings are added first, and the clip-specific parameter after them.
        super.addSettings(list);
        addSetting(getShouldSaveDevicesSetting(), list);
    }

    @Override
    public void resetSettings() {
        // Adds nothing to the base reset, and the two static descriptors keep whatever values they
        // already hold.
        super.resetSettings();
    }

    @Override
    public Class getSettingsClass() {
        // Names ClipSaveSettings as the settings type, matching what createSettings makes and what
        // every overload below casts to.
        return ClipSaveSettings.class;
    }

    /**
     * Every create factory below returns this method's result, so overriding it changes them all.
     * Each call makes a new object.
     */
    protected ClipSaveSettings createSettings() {
        return new ClipSaveSettings();
    }

    @Override
    public boolean isLocal() {
        return false;
    }

    @Override
    public String getPresetPath() {
        return "core/preset";
    }

    /**
     * The first call builds the descriptor and sets its not_engine option. Later calls return the
     * same object and never set the option again.
     */
    @Override
    public AtomDescriptor getClipDocumentSetting() {
        if (clipDocumentSetting == null) {
            // INSTANCE is passed as owner, so if this ran before the static block assigned
            // INSTANCE, the owner would be null.
            clipDocumentSetting = new DocumentSettingSpec("document_to_save", 8784, INSTANCE, "float_core.clip_document", "document_to_save", false, 257);
            clipDocumentSetting.setOption("not_engine", Boolean.TRUE);
        }
        
        // With assertions on, this fails if the field is still null after the creation step.
        if (!assertionsDisabled && !Assertions.check(clipDocumentSetting != null)) {
            throw new AssertionError();
        } else {
            return clipDocumentSetting;
        }
    }

    /**
     * A lazy getter like getClipDocumentSetting: the parameter is created once, with id 8683 and
     * INSTANCE as owner, then reused.
     */
    public BoolParameter getShouldSaveDevicesSetting() {
        
        if (shouldSaveDevicesSetting == null) {
            shouldSaveDevicesSetting = new BoolParameter("should_save_devices", 8683, INSTANCE, true, 394);
        }

        if (!assertionsDisabled && !Assertions.check(shouldSaveDevicesSetting != null)) {
            throw new AssertionError();
        }

        return shouldSaveDevicesSetting;
    }

    // Writes the flag fields directly; other ids are handled by the base class
    protected void applyBooleanSetting(ClipSaveSettings settings, int id, boolean value) {
        
        // Both guards run only with assertions enabled; then a null settings or an id of 0 raises
        // AssertionError before the switch.
        if (!assertionsDisabled && !Assertions.check(settings != null)) {
            throw new AssertionError();
        }
        
        if (!assertionsDisabled && !Assertions.check(id != 0)) {
            throw new AssertionError();
        }
        
        // Only the four clip ids are handled here. For example, id 8785 assigns
        // settings.presetSetting directly with no setter involved, while setBooleanSetting uses
        // setPresetSetting for the same id.
        switch(id) {
            case 8683:
                settings.saveDevices = value;
                break;
                
            case 8785:
                settings.presetSetting = value;
                break;
                
            case 8786:
                settings.localSetting = value;
                break;
                
            case 8787:
                settings.clipDocument = value;
                break;
                
            default:
                // Unmatched ids go to the base class's applyBooleanSettingInternal, not to its
                // applyBooleanSetting.
                super.applyBooleanSettingInternal(settings, id, value);
        }
        
    }

    /**
     * Reads a flag by id. The seventeen ids in the 7600–7735 range and the four clip ids 8683,
     * 8785, 8786 and 8787 each map to one getter on the settings object; any other id is answered
     * by the base class.
     */
    public boolean getBooleanSetting(ClipSaveSettings settings, int id) {
        
        if (!assertionsDisabled && !Assertions.check(settings != null)) {
            throw new AssertionError();
        }
        
        if (!assertionsDisabled && !Assertions.check(id != 0)) {
            throw new AssertionError();
        }

        // This initial false is never returned as is, because every branch, default included,
        // overwrites it.
        boolean result = false;
        
        switch(id) {
            case 7600:
                result = settings.isProjectIncluded();
                break;
                
            case 7601:
                result = settings.isExternalIncluded();
                break;
                
            case 7602:
                result = settings.isPackagedIncluded();
                break;
                
            case 7624:
                result = settings.isCompressed();
                break;
                
            case 7692:
                result = settings.isRelativePaths();
                break;
                
            case 7693:
                result = settings.isOverwrite();
                break;
                
            case 7697:
                result = settings.isPreview();
                break;
                
            case 7698:
                result = settings.isAudioIncluded();
                break;
                
            case 7721:
                result = settings.isAutomationIncluded();
                break;
                
            case 7728:
                result = settings.isMarkersIncluded();
                break;
                
            case 7729:
                result = settings.isLoopsIncluded();
                break;
                
            case 7730:
                result = settings.isTracksIncluded();
                break;
                
            case 7731:
                result = settings.isClipsIncluded();
                break;
                
            case 7732:
                result = settings.isScenesIncluded();
                break;
                
            case 7733:
                result = settings.isMixerIncluded();
                break;
                
            case 7734:
                result = settings.isEffectsIncluded();
                break;
                
            case 7735:
                result = settings.isDevicesIncluded();
                break;
                
            case 8683:
                result = settings.isSaveDevices();
                break;
                
            case 8785:
                result = settings.isPresetSetting();
                break;
                
            case 8786:
                result = settings.isLocalSetting();
                break;
                
            case 8787:
                result = settings.isClipDocument();
                break;
                
            default:
                // For example, an id outside the twenty-one above goes to the base class's
                // getBooleanSetting with the same settings object and id.
                result = super.getBooleanSetting(settings, id);
        }
        
        return result;
    }

    /**
     * Writes a flag by id through its setter.
     */
    public void setBooleanSetting(ClipSaveSettings settings, int id, boolean value) {
        
        if (!assertionsDisabled && !Assertions.check(settings != null)) {
            throw new AssertionError();
        }
        
        if (!assertionsDisabled && !Assertions.check(id != 0)) {
            throw new AssertionError();
        }
        
        // Covers the same twenty-one ids as getBooleanSetting; for example, 7624 goes to
        // setCompressed, where getBooleanSetting uses isCompressed.
        switch(id) {
            case 7600:
                settings.setProjectIncluded(value);
                break;
                
            case 7601:
                settings.setExternalIncluded(value);
                break;
                
            case 7602:
                settings.setPackagedIncluded(value);
                break;
                
            case 7624:
                settings.setCompressed(value);
                break;
                
            case 7692:
                settings.setRelativePaths(value);
                break;
                
            case 7693:
                settings.setOverwrite(value);
                break;
                
            case 7697:
                settings.setPreview(value);
                break;
                
            case 7698:
                settings.setAudioIncluded(value);
                break;
                
            case 7721:
                settings.setAutomationIncluded(value);
                break;
                
            case 7728:
                settings.setMarkersIncluded(value);
                break;
                
            case 7729:
                settings.setLoopsIncluded(value);
                break;
                
            case 7730:
                settings.setTracksIncluded(value);
                break;
                
            case 7731:
                settings.setClipsIncluded(value);
                break;
                
            case 7732:
                settings.setScenesIncluded(value);
                break;
                
            case 7733:
                settings.setMixerIncluded(value);
                break;
                
            case 7734:
                settings.setEffectsIncluded(value);
                break;
                
            case 7735:
                settings.setDevicesIncluded(value);
                break;
                
            case 8683:
                settings.setSaveDevices(value);
                break;
                
            case 8785:
                settings.setPresetSetting(value);
                break;
                
            case 8786:
                settings.setLocalSetting(value);
                break;
                
            case 8787:
                settings.setClipDocument(value);
                break;
                
            default:
                // Unmatched ids go to the base class's setBooleanSetting.
                super.setBooleanSetting(settings, id, value);
        }
        
    }

    /**
     * Routes the four clip ids to the settings object's apply methods, whereas applyBooleanSetting
     * writes the fields themselves. Every applyBooleanSetting overload for another parameter type
     * ends here.
     */
    public void applyBooleanSettingInternal(ClipSaveSettings settings, int id, boolean value) {
        
        if (!assertionsDisabled && !Assertions.check(settings != null)) {
            throw new AssertionError();
        }
        
        if (!assertionsDisabled && !Assertions.check(id != 0)) {
            throw new AssertionError();
        }
        
        switch(id) {
            case 8683:
                settings.applySaveDevices(value);
                break;
                
            case 8785:
                settings.applyPresetSetting(value);
                break;
                
            case 8786:
                settings.applyLocalSetting(value);
                break;
                
            case 8787:
                settings.applyClipDocument(value);
                break;
                
            default:
                // Unmatched ids go to the base class's applyBooleanSetting.
                super.applyBooleanSetting(settings, id, value);
        }
        
    }

    
    /**
     * Hands the listener to the assign method of the flag with this id, covering the same
     * twenty-one ids as getBooleanSetting; for example, 7735 calls assignDevicesIncluded.
     */
    public void applyValueSetting(ClipSaveSettings settings, int id, ValueListener listener) {
        
        if (!assertionsDisabled && !Assertions.check(settings != null)) {
            throw new AssertionError();
        }
        
        if (!assertionsDisabled && !Assertions.check(id != 0)) {
            throw new AssertionError();
        }
        
        switch(id) {
            case 7600:
                settings.assignProjectIncluded(listener);
                break;
                
            case 7601:
                settings.assignExternalIncluded(listener);
                break;
                
            case 7602:
                settings.assignPackagedIncluded(listener);
                break;
                
            case 7624:
                settings.assignCompressed(listener);
                break;
                
            case 7692:
                settings.assignRelativePaths(listener);
                break;

                
            case 7693:
                settings.assignOverwrite(listener);
                break;
                
            case 7697:
                settings.assignPreview(listener);
                break;
                
            case 7698:
                settings.assignAudioIncluded(listener);
                break;
                
            case 7721:
                settings.assignAutomationIncluded(listener);
                break;
                
            case 7728:
                settings.assignMarkersIncluded(listener);
                break;
                
            case 7729:
                settings.assignLoopsIncluded(listener);
                break;
                
            case 7730:
                settings.assignTracksIncluded(listener);
                break;
                
            case 7731:
                settings.assignClipsIncluded(listener);
                break;
                
            case 7732:
                settings.assignScenesIncluded(listener);
                break;
                
            case 7733:
                settings.assignMixerIncluded(listener);
                break;
                
            case 7734:
                settings.assignEffectsIncluded(listener);
                break;
                
            case 7735:
                settings.assignDevicesIncluded(listener);
                break;
                
            case 8683:
                settings.assignSaveDevices(listener);
                break;
                
            case 8785:
                settings.assignPresetSetting(listener);
                break;
                
            case 8786:
                settings.assignLocalSetting(listener);
                break;
                
            case 8787:
                settings.assignClipDocument(listener);
                break;
                
            default:
                // Unmatched ids go to the base class's setValueSetting.
                super.setValueSetting(settings, id, listener);
        }
    }


    /**
     * Works like applyValueSetting but calls each flag's read method with the listener; for
     * example, 8786 calls readLocalSetting. Unmatched ids go to the base class's
     * applyValueSetting.
     */
    public void setValueSetting(ClipSaveSettings settings, int id, ValueListener listener) {
        
        if (!assertionsDisabled && !Assertions.check(settings != null)) {
            throw new AssertionError();
        }
        
        if (!assertionsDisabled && !Assertions.check(id != 0)) {
            throw new AssertionError();
        }
        
        switch(id) {
            case 7600:
                settings.readProjectIncluded(listener);
                break;
                
            case 7601:
                settings.readExternalIncluded(listener);
                break;
                
            case 7602:
                settings.readPackagedIncluded(listener);
                break;
                
            case 7624:
                settings.readCompressed(listener);
                break;
                
            case 7692:
                settings.readRelativePaths(listener);
                break;
                
            case 7693:
                settings.readOverwrite(listener);
                break;
                
            case 7697:
                settings.readPreview(listener);
                break;
                
            case 7698:
                settings.readAudioIncluded(listener);
                break;
                
            case 7721:
                settings.readAutomationIncluded(listener);
                break;
                
            case 7728:
                settings.readMarkersIncluded(listener);
                break;
                
            case 7729:
                settings.readLoopsIncluded(listener);
                break;
                
            case 7730:
                settings.readTracksIncluded(listener);
                break;
                
            case 7731:
                settings.readClipsIncluded(listener);
                break;
                
            case 7732:
                settings.readScenesIncluded(listener);
                break;
                
            case 7733:
                settings.readMixerIncluded(listener);
                break;
                
            case 7734:
                settings.readEffectsIncluded(listener);
                break;
                
            case 7735:
                settings.readDevicesIncluded(listener);
                break;
                
            case 8683:
                settings.readSaveDevices(listener);
                break;
                
            case 8785:
                settings.readPresetSetting(listener);
                break;
                
            case 8786:
                settings.readLocalSetting(listener);
                break;
                
            case 8787:
                settings.readClipDocument(listener);
                break;
                
            default:
                super.applyValueSetting(settings, id, listener);
        }
    }

    /**
     * Entry points for a SaveClipDialogBase argument. Each casts to ClipSaveSettings, so any other
     * object throws ClassCastException. The value overloads then call the ClipSaveSettings method
     * of the other name: applyValueSetting ends in the read methods, and setValueSetting in the
     * assign methods.
     */
    @Override
    public void applyValueSetting(SaveClipDialogBase base, int id, ValueListener listener) {
        setValueSetting((ClipSaveSettings) base, id, listener);
    }

    @Override
    public void setValueSetting(SaveClipDialogBase base, int id, ValueListener listener) {
        applyValueSetting((ClipSaveSettings) base, id, listener);
    }

    /**
     * In this group applyBooleanSetting reaches applyBooleanSettingInternal and the apply methods.
     * applyBooleanSettingInternal reaches applyBooleanSetting and its direct field writes.
     */
    @Override
    public void applyBooleanSetting(SaveClipDialogBase base, int id, boolean value) {
        applyBooleanSettingInternal((ClipSaveSettings) base, id, value);
    }

    /**
     * After the cast the argument's static type is exactly ClipSaveSettings, so overload
     * resolution picks the ClipSaveSettings method and not this one again.
     */
    @Override
    public void setBooleanSetting(SaveClipDialogBase base, int id, boolean value) {
        setBooleanSetting((ClipSaveSettings) base, id, value);
    }

    @Override
    public boolean getBooleanSetting(SaveClipDialogBase base, int id) {
        return getBooleanSetting((ClipSaveSettings) base, id);
    }

    @Override
    protected void applyBooleanSettingInternal(SaveClipDialogBase base, int id, boolean value) {
        applyBooleanSetting((ClipSaveSettings) base, id, value);
    }

    /**
     * DialogPanel entry points route like the SaveClipDialogBase group; for example,
     * setValueSetting(panel, 7600, l) ends in settings.assignProjectIncluded(l).
     */
    @Override
    public void applyValueSetting(DialogPanel panel, int id, ValueListener listener) {
        setValueSetting((ClipSaveSettings) panel, id, listener);
    }

    @Override
    public void setValueSetting(DialogPanel panel, int id, ValueListener listener) {
        applyValueSetting((ClipSaveSettings) panel, id, listener);
    }

    @Override
    public void applyBooleanSetting(DialogPanel panel, int id, boolean value) {
        applyBooleanSettingInternal((ClipSaveSettings) panel, id, value);
    }

    @Override
    public void setBooleanSetting(DialogPanel panel, int id, boolean value) {
        setBooleanSetting((ClipSaveSettings) panel, id, value);
    }

    @Override
    public boolean getBooleanSetting(DialogPanel panel, int id) {
        return getBooleanSetting((ClipSaveSettings) panel, id);
    }

    @Override
    protected void applyBooleanSettingInternal(DialogPanel panel, int id, boolean value) {
        applyBooleanSetting((ClipSaveSettings) panel, id, value);
    }

    /**
     * Returns a fresh ClipSaveSettings, which therefore is also a DialogPanel.
     */
    @Override
    protected DialogPanel createTargetBase() {
        return createSettings();
    }

    /**
     * SettingsTarget entry points route like the DialogPanel group: applyValueSetting reads and
     * setValueSetting assigns.
     */
    @Override
    public void applyValueSetting(SettingsTarget target, int id, ValueListener listener) {
        setValueSetting((ClipSaveSettings) target, id, listener);
    }

    @Override
    public void setValueSetting(SettingsTarget target, int id, ValueListener listener) {
        applyValueSetting((ClipSaveSettings) target, id, listener);
    }

    @Override
    public void applyBooleanSetting(SettingsTarget target, int id, boolean value) {
        applyBooleanSettingInternal((ClipSaveSettings) target, id, value);
    }

    @Override
    public void setBooleanSetting(SettingsTarget target, int id, boolean value) {
        setBooleanSetting((ClipSaveSettings) target, id, value);
    }

    @Override
    public boolean getBooleanSetting(SettingsTarget target, int id) {
        return getBooleanSetting((ClipSaveSettings) target, id);
    }

    @Override
    protected void applyBooleanSettingInternal(SettingsTarget target, int id, boolean value) {
        applyBooleanSetting((ClipSaveSettings) target, id, value);
    }

    /**
     * Returns a fresh ClipSaveSettings, which is also a SettingsTarget.
     */
    @Override
    protected SettingsTarget createSettingsTarget() {
        return createSettings();
    }

    /**
     * SettingsElement value overloads keep their name: setValueSetting reaches the read methods
     * and applyValueSetting the assign methods, the reverse of the three groups above. Boolean
     * routing matches them.
     */
    @Override
    public void setValueSetting(SettingsElement target, int id, ValueListener listener) {
        setValueSetting((ClipSaveSettings) target, id, listener);
    }

    @Override
    public void applyValueSetting(SettingsElement target, int id, ValueListener listener) {
        applyValueSetting((ClipSaveSettings) target, id, listener);
    }

    @Override
    public void applyBooleanSetting(SettingsElement target, int id, boolean value) {
        applyBooleanSettingInternal((ClipSaveSettings) target, id, value);
    }

    @Override
    public void setBooleanSetting(SettingsElement target, int id, boolean value) {
        setBooleanSetting((ClipSaveSettings) target, id, value);
    }

    @Override
    public boolean getBooleanSetting(SettingsElement target, int id) {
        return getBooleanSetting((ClipSaveSettings) target, id);
    }

    @Override
    protected void applyBooleanSettingInternal(SettingsElement target, int id, boolean value) {
        applyBooleanSetting((ClipSaveSettings) target, id, value);
    }

    /**
     * Returns a fresh ClipSaveSettings, which is also a SettingsElement.
     */
    @Override
    protected SettingsElement createSettingsElement() {
        return createSettings();
    }

    /**
     * ContentFrame entry points route like the DialogPanel group; applyValueSetting(frame, 7624,
     * l) ends in settings.readCompressed(l).
     */
    @Override
    public void applyValueSetting(ContentFrame frame, int id, ValueListener listener) {
        setValueSetting((ClipSaveSettings) frame, id, listener);
    }

    @Override
    public void setValueSetting(ContentFrame frame, int id, ValueListener listener) {
        applyValueSetting((ClipSaveSettings) frame, id, listener);
    }

    @Override
    public void applyBooleanSetting(ContentFrame frame, int id, boolean value) {
        applyBooleanSettingInternal((ClipSaveSettings) frame, id, value);
    }

    @Override
    public void setBooleanSetting(ContentFrame frame, int id, boolean value) {
        setBooleanSetting((ClipSaveSettings) frame, id, value);
    }

    @Override
    public boolean getBooleanSetting(ContentFrame frame, int id) {
        return getBooleanSetting((ClipSaveSettings) frame, id);
    }

    @Override
    protected void applyBooleanSettingInternal(ContentFrame frame, int id, boolean value) {
        applyBooleanSetting((ClipSaveSettings) frame, id, value);
    }

    /**
     * Returns a fresh ClipSaveSettings, which is also a ContentFrame.
     */
    @Override
    protected ContentFrame createContentFrame() {
        return createSettings();
    }

    /**
     * Overlay entry points route like the DialogPanel group; getBooleanSetting(overlay, 8683) ends
     * in settings.isSaveDevices().
     */
    @Override
    public void applyValueSetting(Overlay overlay, int id, ValueListener listener) {
        setValueSetting((ClipSaveSettings) overlay, id, listener);
    }

    @Override
    public void setValueSetting(Overlay overlay, int id, ValueListener listener) {
        applyValueSetting((ClipSaveSettings) overlay, id, listener);
    }

    @Override
    public void applyBooleanSetting(Overlay overlay, int id, boolean value) {
        applyBooleanSettingInternal((ClipSaveSettings) overlay, id, value);
    }

    @Override
    public void setBooleanSetting(Overlay overlay, int id, boolean value) {
        setBooleanSetting((ClipSaveSettings) overlay, id, value);
    }

    @Override
    public boolean getBooleanSetting(Overlay overlay, int id) {
        return getBooleanSetting((ClipSaveSettings) overlay, id);
    }

    @Override
    protected void applyBooleanSettingInternal(Overlay overlay, int id, boolean value) {
        applyBooleanSetting((ClipSaveSettings) overlay, id, value);
    }

    /**
     * Returns a fresh ClipSaveSettings, which is also an Overlay.
     */
    @Override
    protected Overlay createOverlay() {
        return createSettings();
    }

    
    /**
     * Component overloads route like the SettingsElement group; for example,
     * applyValueSetting(component, 8683, l) ends in settings.assignSaveDevices(l).
     */
    @Override
    public void setValueSetting(Component component, int id, ValueListener listener) {
        setValueSetting((ClipSaveSettings) component, id, listener);
    }

    @Override
    public void applyValueSetting(Component component, int id, ValueListener listener) {
        applyValueSetting((ClipSaveSettings) component, id, listener);
    }

    @Override
    public void applyBooleanSetting(Component component, int id, boolean value) {
        applyBooleanSettingInternal((ClipSaveSettings) component, id, value);
    }

    @Override
    public void setBooleanSetting(Component component, int id, boolean value) {
        setBooleanSetting((ClipSaveSettings) component, id, value);
    }

    @Override
    public boolean getBooleanSetting(Component component, int id) {
        return getBooleanSetting((ClipSaveSettings) component, id);
    }

    @Override
    protected void applyBooleanSettingInternal(Component component, int id, boolean value) {
        applyBooleanSetting((ClipSaveSettings) component, id, value);
    }

    /**
     * SettingsHost overloads route like the SettingsElement and Component groups;
     * setBooleanSetting(host, 7600, v) ends in settings.setProjectIncluded(v).
     */
    @Override
    public void setValueSetting(com.drarovan.ramona.core.SettingsHost target, int id, ValueListener listener) {
        setValueSetting((ClipSaveSettings) target, id, listener);
    }

    @Override
    public void applyValueSetting(com.drarovan.ramona.core.SettingsHost target, int id, ValueListener listener) {
        applyValueSetting((ClipSaveSettings) target, id, listener);
    }

    @Override
    public void applyBooleanSetting(com.drarovan.ramona.core.SettingsHost target, int id, boolean value) {
        applyBooleanSettingInternal((ClipSaveSettings) target, id, value);
    }

    @Override
    public void setBooleanSetting(com.drarovan.ramona.core.SettingsHost target, int id, boolean value) {
        setBooleanSetting((ClipSaveSettings) target, id, value);
    }

    @Override
    protected void applyBooleanSettingInternal(com.drarovan.ramona.core.SettingsHost target, int id, boolean value) {
        applyBooleanSetting((ClipSaveSettings) target, id, value);
    }

    @Override
    public boolean getBooleanSetting(com.drarovan.ramona.core.SettingsHost target, int id) {
        return getBooleanSetting((ClipSaveSettings) target, id);
    }

    /**
     * Returns a fresh ClipSaveSettings, which is also a SettingsModel.
     */
    @Override
    protected com.drarovan.ramona.core.SettingsModel createSettingsModel() {
        return createSettings();
    }

    static {
        // Set before INSTANCE is created, so the flag is settled before any method of the new
        // instance can test it.
        assertionsDisabled = !SaveClipDialogWidget.class.desiredAssertionStatus();
        // Assigned before any lazy getter can pass INSTANCE as owner.
        INSTANCE = new SaveClipDialogWidget();
        // These run after the constructor, so both descriptors are null when class initialization
        // finishes, whatever the constructor did.
        clipDocumentSetting = null;
        shouldSaveDevicesSetting = null;
    }
}
