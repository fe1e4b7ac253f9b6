/*
 * Settings behind the dialog that saves the selected clip, or the devices of its track as a
 * preset. create reads the current project, counts the track's devices by where their files live,
 * and seeds the settings from those counts. It then builds one toggle row per flag and queues file
 * embedding. Each boolean setting has a getter, a setter that fires listeners registered under its
 * field name, an assign method that adds such a listener, and a read method that hands over the
 * current value once. clickOk asks for a file and writes the track there.
 */
package unnamed;

import com.drarovan.ramona.core.EmbedTarget;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClipSaveSettings extends SaveClipDialogBase {
    public boolean audioIncluded;
    public boolean automationIncluded;
    public boolean clipDocument;
    public boolean clipsIncluded;
    public boolean compressed;
    public boolean devicesIncluded;
    public boolean effectsIncluded;
    public boolean externalIncluded;
    public boolean localSetting;
    public boolean loopsIncluded;
    public boolean markersIncluded;
    public boolean mixerIncluded;
    public boolean overwrite;
    public boolean packagedIncluded;
    public boolean preview;
    public boolean projectIncluded;
    public boolean relativePaths;
    public boolean saveDevices;
    public boolean scenesIncluded;
    public boolean tracksIncluded;
    /**
     * Listeners per setting, keyed by the exact field-name string that the setters pass to fire; a
     * setting with no entry has no listeners.
     */
    private final Map<String, List<ValueListener>> listeners = new HashMap<>();
    /**
     * Setting ids handed to the dialog widget, paired by position with FLAG_KEYS; both arrays must
     * keep the same length and order.
     */
    private static final int[] FLAGS = {8785, 8683, 7600, 7601, 7602};
    /**
     * Translation key suffixes for the toggle rows, matched to FLAGS by index.
     */
    private static final String[] FLAG_KEYS = {"preset", "should_save_devices", "project_files", "external_files", "packaged_files"};
    private com.drarovan.flt.app.ProjectClip clip;
    private com.drarovan.flt.app.ProjectTrack track;

    public static ClipSaveSettings create(com.drarovan.flt.app.Application app) {
        // The cast assumes the application's document is the current project.
        com.drarovan.flt.app.CurrentProject project = (com.drarovan.flt.app.CurrentProject) app.getDocument();
        ClipSaveSettings settings = SaveClipDialogWidget.INSTANCE.createSettings();
        settings.clip = project.getSelectedClip();
        // Fails before any device is examined, since everything below needs the clip and its
        // track.
        if (settings.clip == null) {
            throw new IllegalStateException("no clip is selected");
        }
        settings.track = project.getTrackOf(settings.clip);
        // Device counts by file location: slot 0 for files under the project root, slot 2 for
        // files under the install directory, and slot 1 for anything else.
        int[] counts = new int[3];
        for (com.drarovan.flt.app.ProjectDevice device : settings.track.getProjectDevices()) {
            // A device with no location, or a location without a file, gets null here and is not
            // counted.
            java.nio.file.Path file = device.getLocation() == null || device.getLocation().getFile() == null ? null : device.getLocation().getFile().getAbsoluteFile().toPath();
            if (file != null) {
                // The project root is checked first, so a file under both roots counts in slot 0.
                // With no project root, a file under the install directory goes to slot 2 and any
                // other file to slot 1.
                counts[project.getProjectRoot() != null && file.startsWith(project.getProjectRoot()) ? 0 : file.startsWith(app.getPackageManager().getInstallDir().getAbsoluteFile().toPath()) ? 2 : 1]++;
            }
        }
        // Passes the three counts in slot order 0, 1, 2.
        settings.initializeFrom(new SaveParams(counts[0], counts[1], counts[2]));
        settings.setTitle(settings.clip.getName());
        settings.setOkEnabled(true);
        settings.setCancelEnabled(true);
        Box rows = Box.createVertical();
        // Rows appear in array order, one per FLAGS entry, each labelled from its key.
        for (int i = 0; i < FLAGS.length; i++) {
            rows.add(settings.flag(FLAG_KEYS[i], FLAGS[i]));
        }
        settings.setContentWidget((Component) rows);
        // Embedding is queued through runLater rather than run inline during create.
        Screens.runLater(settings::embedFilesIfNeeded);
        return settings;
    }

    private Component flag(String key, int id) {
        // Builds one toggle row. Its value starts from the widget's stored setting for id, and
        // user changes write back to that setting. Changes the widget reports for id are pushed
        // into the box, so both sides stay in step.
        NotificationBuilder box = NotificationBuilder.create(Translations.translate("save_clip_or_preset_dialog." + key));
        box.valueProperty().set(SaveClipDialogWidget.INSTANCE.getBooleanSetting(this, id));
        box.valueProperty().addListener(v -> SaveClipDialogWidget.INSTANCE.setBooleanSetting(this, id, (Boolean) v));
        SaveClipDialogWidget.INSTANCE.applyValueSetting(this, id, change -> box.valueProperty().set(change.getValue()));
        return box;
    }

    @Override
    public void clickOk() {
        // The file name defaults to the clip's name. Saving happens only in the callback, and only
        // when the user did not cancel.
        com.drarovan.windowing_system.FileDialog dialog = createFileDialog();
        dialog.setSaveMode(true);
        dialog.setSelectedFile(new java.io.File(clip.getName()));
        dialog.setCallback(chosen -> {
            if (!chosen.isCancelled()) {
                save(chosen.getSelectedFile());
            }
        });
        dialog.show();
    }

    private void save(java.io.File file) {
        try {
            // In preset mode no clip is written and all of the track's devices are. Otherwise the
            // clip is written, with devices only when saveDevices is set. For example,
            // presetSetting false and saveDevices false writes the clip and no devices.
            com.drarovan.flt.app.ProjectDocumentWriter.writeTrack(track, presetSetting ? List.of() : List.of(clip), presetSetting || saveDevices ? track.getProjectDevices() : List.of(), file);
            Logging.MAIN.info("Saved " + getBaseKey() + " " + clip.getName() + " to " + file);
            // super.clickOk runs only after a successful write. On IOException it is skipped, and
            // the error shown carries the exception's message.
            super.clickOk();
        } catch (java.io.IOException e) {
            com.drarovan.flt.app.Application.getInstance().showError(this, "error_saving_document", new Object[] {e.getMessage()});
        }
    }

    private void fire(String flag, boolean value) {
        // Iterates over a copy, so a listener may register further listeners during notification
        // without a ConcurrentModificationException.
        for (ValueListener l : new ArrayList<>(listeners.getOrDefault(flag, List.of()))) {
            // The event carries the flag name, the new value, and its negation as the old value.
            l.valueChanged(new ValueChangeEvent(this, flag, value, !value));
        }
    }

    @Override
    protected String getBaseKey() {
        // The key suffix follows the preset flag: it ends in "preset" when presetSetting is true
        // and "clip" otherwise.
        return "save_clip_or_preset_dialog." + (presetSetting ? "preset" : "clip");
    }

    @Override
    protected EmbedTarget getProjectTarget() {
        // The embedding targets route to the matching setters, so embedding results fire the usual
        // listeners.
        return this::setProjectIncluded;
    }

    @Override
    protected EmbedTarget getExternalTarget() {
        return this::setExternalIncluded;
    }

    @Override
    protected EmbedTarget getPackagedTarget() {
        return this::setPackagedIncluded;
    }

    @Override
    public void setPresetSetting(boolean value) {
        // presetSetting is inherited; setting it here also notifies the listeners stored under
        // "presetSetting".
        presetSetting = value;
        fire("presetSetting", value);
    }

    public boolean isAudioIncluded() {
        return audioIncluded;
    }

    public void setAudioIncluded(boolean value) {
        // Like every setter here, this fires even when the value is unchanged, so listeners can
        // see an event whose old value is only the negation of the new one.
        audioIncluded = value;
        fire("audioIncluded", value);
    }

    public void assignAudioIncluded(ValueListener listener) {
        // Each listener added here is called on every later setAudioIncluded, in registration
        // order, and duplicates are called once per registration.
        listeners.computeIfAbsent("audioIncluded", k -> new ArrayList<>()).add(listener);
    }

    public void readAudioIncluded(ValueListener listener) {
        // Delivers the current value once to this listener only, with null as the old value; it
        // does not register the listener.
        listener.valueChanged(new ValueChangeEvent(this, "audioIncluded", audioIncluded, null));
    }

    public boolean isAutomationIncluded() {
        return automationIncluded;
    }

    public void setAutomationIncluded(boolean value) {
        // Listeners registered through assignAutomationIncluded run synchronously before this
        // returns.
        automationIncluded = value;
        fire("automationIncluded", value);
    }

    public void assignAutomationIncluded(ValueListener listener) {
        listeners.computeIfAbsent("automationIncluded", k -> new ArrayList<>()).add(listener);
    }

    public void readAutomationIncluded(ValueListener listener) {
        listener.valueChanged(new ValueChangeEvent(this, "automationIncluded", automationIncluded, null));
    }

    public boolean isClipDocument() {
        return clipDocument;
    }

    public void setClipDocument(boolean value) {
        clipDocument = value;
        fire("clipDocument", value);
    }

    public void applyClipDocument(boolean value) {
        // The apply methods are plain aliases for their setters, so they fire listeners too.
        setClipDocument(value);
    }

    public void assignClipDocument(ValueListener listener) {
        listeners.computeIfAbsent("clipDocument", k -> new ArrayList<>()).add(listener);
    }

    public void readClipDocument(ValueListener listener) {
        listener.valueChanged(new ValueChangeEvent(this, "clipDocument", clipDocument, null));
    }

    public boolean isClipsIncluded() {
        return clipsIncluded;
    }

    public void setClipsIncluded(boolean value) {
        // The "clipsIncluded" key used here must match the one used in assignClipsIncluded, or
        // listeners never fire.
        clipsIncluded = value;
        fire("clipsIncluded", value);
    }

    public void assignClipsIncluded(ValueListener listener) {
        listeners.computeIfAbsent("clipsIncluded", k -> new ArrayList<>()).add(listener);
    }

    public void readClipsIncluded(ValueListener listener) {
        listener.valueChanged(new ValueChangeEvent(this, "clipsIncluded", clipsIncluded, null));
    }

    public boolean isCompressed() {
        return compressed;
    }

    public void setCompressed(boolean value) {
        // The field is public, and writing it directly skips fire, so listeners miss that change.
        compressed = value;
        fire("compressed", value);
    }

    public void assignCompressed(ValueListener listener) {
        listeners.computeIfAbsent("compressed", k -> new ArrayList<>()).add(listener);
    }

    public void readCompressed(ValueListener listener) {
        listener.valueChanged(new ValueChangeEvent(this, "compressed", compressed, null));
    }

    public boolean isDevicesIncluded() {
        return devicesIncluded;
    }

    public void setDevicesIncluded(boolean value) {
        // Setting this does not affect save, which uses saveDevices and presetSetting to choose
        // devices.
        devicesIncluded = value;
        fire("devicesIncluded", value);
    }

    public void assignDevicesIncluded(ValueListener listener) {
        listeners.computeIfAbsent("devicesIncluded", k -> new ArrayList<>()).add(listener);
    }

    public void readDevicesIncluded(ValueListener listener) {
        listener.valueChanged(new ValueChangeEvent(this, "devicesIncluded", devicesIncluded, null));
    }

    public boolean isEffectsIncluded() {
        return effectsIncluded;
    }

    public void setEffectsIncluded(boolean value) {
        effectsIncluded = value;
        fire("effectsIncluded", value);
    }

    public void assignEffectsIncluded(ValueListener listener) {
        listeners.computeIfAbsent("effectsIncluded", k -> new ArrayList<>()).add(listener);
    }

    public void readEffectsIncluded(ValueListener listener) {
        listener.valueChanged(new ValueChangeEvent(this, "effectsIncluded", effectsIncluded, null));
    }

    public boolean isExternalIncluded() {
        return externalIncluded;
    }

    public void setExternalIncluded(boolean value) {
        // Also reached through getExternalTarget when embedding decides whether external files are
        // included.
        externalIncluded = value;
        fire("externalIncluded", value);
    }

    public void assignExternalIncluded(ValueListener listener) {
        listeners.computeIfAbsent("externalIncluded", k -> new ArrayList<>()).add(listener);
    }

    public void readExternalIncluded(ValueListener listener) {
        listener.valueChanged(new ValueChangeEvent(this, "externalIncluded", externalIncluded, null));
    }

    public boolean isLocalSetting() {
        return localSetting;
    }

    public void setLocalSetting(boolean value) {
        // The new value is stored before listeners run, so a listener that reads isLocalSetting
        // sees the new value.
        localSetting = value;
        fire("localSetting", value);
    }

    public void applyLocalSetting(boolean value) {
        setLocalSetting(value);
    }

    public void assignLocalSetting(ValueListener listener) {
        listeners.computeIfAbsent("localSetting", k -> new ArrayList<>()).add(listener);
    }

    public void readLocalSetting(ValueListener listener) {
        listener.valueChanged(new ValueChangeEvent(this, "localSetting", localSetting, null));
    }

    public boolean isLoopsIncluded() {
        return loopsIncluded;
    }

    public void setLoopsIncluded(boolean value) {
        // Fires under "loopsIncluded"; listeners for other settings are not called.
        loopsIncluded = value;
        fire("loopsIncluded", value);
    }

    public void assignLoopsIncluded(ValueListener listener) {
        listeners.computeIfAbsent("loopsIncluded", k -> new ArrayList<>()).add(listener);
    }

    public void readLoopsIncluded(ValueListener listener) {
        listener.valueChanged(new ValueChangeEvent(this, "loopsIncluded", loopsIncluded, null));
    }

    public boolean isMarkersIncluded() {
        return markersIncluded;
    }

    public void setMarkersIncluded(boolean value) {
        // Stores and fires in that order, as every setter here does.
        markersIncluded = value;
        fire("markersIncluded", value);
    }

    public void assignMarkersIncluded(ValueListener listener) {
        listeners.computeIfAbsent("markersIncluded", k -> new ArrayList<>()).add(listener);
    }

    public void readMarkersIncluded(ValueListener listener) {
        listener.valueChanged(new ValueChangeEvent(this, "markersIncluded", markersIncluded, null));
    }

    public boolean isMixerIncluded() {
        return mixerIncluded;
    }

    public void setMixerIncluded(boolean value) {
        // The map lookup falls back to an empty list when no listener was ever assigned, so this
        // also works before any assign call.
        mixerIncluded = value;
        fire("mixerIncluded", value);
    }

    public void assignMixerIncluded(ValueListener listener) {
        listeners.computeIfAbsent("mixerIncluded", k -> new ArrayList<>()).add(listener);
    }

    public void readMixerIncluded(ValueListener listener) {
        listener.valueChanged(new ValueChangeEvent(this, "mixerIncluded", mixerIncluded, null));
    }

    public boolean isOverwrite() {
        return overwrite;
    }

    public void setOverwrite(boolean value) {
        // Firing happens on the calling thread, with no deferral.
        overwrite = value;
        fire("overwrite", value);
    }

    public void assignOverwrite(ValueListener listener) {
        listeners.computeIfAbsent("overwrite", k -> new ArrayList<>()).add(listener);
    }

    public void readOverwrite(ValueListener listener) {
        listener.valueChanged(new ValueChangeEvent(this, "overwrite", overwrite, null));
    }

    public boolean isPackagedIncluded() {
        return packagedIncluded;
    }

    public void setPackagedIncluded(boolean value) {
        // Also reached through getPackagedTarget when embedding decides whether packaged files are
        // included.
        packagedIncluded = value;
        fire("packagedIncluded", value);
    }

    public void assignPackagedIncluded(ValueListener listener) {
        listeners.computeIfAbsent("packagedIncluded", k -> new ArrayList<>()).add(listener);
    }

    public void readPackagedIncluded(ValueListener listener) {
        listener.valueChanged(new ValueChangeEvent(this, "packagedIncluded", packagedIncluded, null));
    }

    public boolean isPresetSetting() {
        return presetSetting;
    }

    public void applyPresetSetting(boolean value) {
        // Goes through setPresetSetting, so it also changes which key getBaseKey returns and what
        // save writes.
        setPresetSetting(value);
    }

    public void assignPresetSetting(ValueListener listener) {
        listeners.computeIfAbsent("presetSetting", k -> new ArrayList<>()).add(listener);
    }

    public void readPresetSetting(ValueListener listener) {
        // The event's value is the inherited presetSetting as it stands now.
        listener.valueChanged(new ValueChangeEvent(this, "presetSetting", presetSetting, null));
    }

    public boolean isPreview() {
        return preview;
    }

    public void setPreview(boolean value) {
        // Same store-then-fire pattern; listeners assigned under "preview" receive true or false.
        preview = value;
        fire("preview", value);
    }

    public void assignPreview(ValueListener listener) {
        listeners.computeIfAbsent("preview", k -> new ArrayList<>()).add(listener);
    }

    public void readPreview(ValueListener listener) {
        listener.valueChanged(new ValueChangeEvent(this, "preview", preview, null));
    }

    public boolean isProjectIncluded() {
        return projectIncluded;
    }

    public void setProjectIncluded(boolean value) {
        // Also reached through getProjectTarget when embedding decides whether project files are
        // included.
        projectIncluded = value;
        fire("projectIncluded", value);
    }

    public void assignProjectIncluded(ValueListener listener) {
        listeners.computeIfAbsent("projectIncluded", k -> new ArrayList<>()).add(listener);
    }

    public void readProjectIncluded(ValueListener listener) {
        listener.valueChanged(new ValueChangeEvent(this, "projectIncluded", projectIncluded, null));
    }

    public boolean isRelativePaths() {
        return relativePaths;
    }

    public void setRelativePaths(boolean value) {
        // A listener that calls another setter from inside its callback triggers that setter's
        // listeners before this call returns.
        relativePaths = value;
        fire("relativePaths", value);
    }

    public void assignRelativePaths(ValueListener listener) {
        listeners.computeIfAbsent("relativePaths", k -> new ArrayList<>()).add(listener);
    }

    public void readRelativePaths(ValueListener listener) {
        listener.valueChanged(new ValueChangeEvent(this, "relativePaths", relativePaths, null));
    }

    public boolean isSaveDevices() {
        return saveDevices;
    }

    public void setSaveDevices(boolean value) {
        // Read by save: when presetSetting is false, this decides whether the track's devices are
        // written.
        saveDevices = value;
        fire("saveDevices", value);
    }

    public void applySaveDevices(boolean value) {
        // Alias for setSaveDevices, so it notifies the "saveDevices" listeners as well.
        setSaveDevices(value);
    }

    public void assignSaveDevices(ValueListener listener) {
        listeners.computeIfAbsent("saveDevices", k -> new ArrayList<>()).add(listener);
    }

    public void readSaveDevices(ValueListener listener) {
        listener.valueChanged(new ValueChangeEvent(this, "saveDevices", saveDevices, null));
    }

    public boolean isScenesIncluded() {
        return scenesIncluded;
    }

    public void setScenesIncluded(boolean value) {
        // Fires under "scenesIncluded"; listeners added during this notification are not called
        // until the next change.
        scenesIncluded = value;
        fire("scenesIncluded", value);
    }

    public void assignScenesIncluded(ValueListener listener) {
        listeners.computeIfAbsent("scenesIncluded", k -> new ArrayList<>()).add(listener);
    }

    public void readScenesIncluded(ValueListener listener) {
        listener.valueChanged(new ValueChangeEvent(this, "scenesIncluded", scenesIncluded, null));
    }

    public boolean isTracksIncluded() {
        return tracksIncluded;
    }

    public void setTracksIncluded(boolean value) {
        // Fires under "tracksIncluded"; like the other setters, it does not check whether the
        // value changed.
        tracksIncluded = value;
        fire("tracksIncluded", value);
    }

    public void assignTracksIncluded(ValueListener listener) {
        listeners.computeIfAbsent("tracksIncluded", k -> new ArrayList<>()).add(listener);
    }

    public void readTracksIncluded(ValueListener listener) {
        // A one-off read with null as the old value, unlike fire, which reports the negated value
        // as old.
        listener.valueChanged(new ValueChangeEvent(this, "tracksIncluded", tracksIncluded, null));
    }
}
