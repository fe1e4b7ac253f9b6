package unnamed;

public class ClipSaveSettings {
    private final java.util.Map<String, Object> settings = new java.util.HashMap<>();

    public void setAudioIncluded(boolean value) {
        settings.put("audioIncluded", value);
    }

    public void setAutomationIncluded(boolean value) {
        settings.put("automationIncluded", value);
    }

    public void setClipDocument(boolean value) {
        settings.put("clipDocument", value);
    }

    public void setClipsIncluded(boolean value) {
        settings.put("clipsIncluded", value);
    }

    public void setCompressed(boolean value) {
        settings.put("compressed", value);
    }

    public void setDevicesIncluded(boolean value) {
        settings.put("devicesIncluded", value);
    }

    public void setEffectsIncluded(boolean value) {
        settings.put("effectsIncluded", value);
    }

    public void setLocalSetting(boolean value) {
        settings.put("localSetting", value);
    }

    public void setLoopsIncluded(boolean value) {
        settings.put("loopsIncluded", value);
    }

    public void setMarkersIncluded(boolean value) {
        settings.put("markersIncluded", value);
    }

    public void setMixerIncluded(boolean value) {
        settings.put("mixerIncluded", value);
    }

    public void setOverwrite(boolean value) {
        settings.put("overwrite", value);
    }

    public void setPackagedIncluded(boolean value) {
        settings.put("packagedIncluded", value);
    }

    public void setPresetSetting(boolean value) {
        settings.put("presetSetting", value);
    }

    public void setPreview(boolean value) {
        settings.put("preview", value);
    }

    public void setProjectIncluded(boolean value) {
        settings.put("projectIncluded", value);
    }

    public void setRelativePaths(boolean value) {
        settings.put("relativePaths", value);
    }

    public void setSaveDevices(boolean value) {
        settings.put("saveDevices", value);
    }

    public void setScenesIncluded(boolean value) {
        settings.put("scenesIncluded", value);
    }

    public void setTracksIncluded(boolean value) {
        settings.put("tracksIncluded", value);
    }
}
