package unnamed;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.prefs.AbstractPreferencePanel;
import com.drarovan.flt.prefs.DeviceEntry;

public class AudioPreferences extends AbstractPreferencePanel {
    public static AudioPreferences create() {
        AudioPreferences page = new AudioPreferences();
        page.initLayout();
        page.setLabel(Translations.get("preferences.audio.title"));
        page.initialize();
        if (page.getCurrentItem() != null) {
            page.updateFrom(page.getCurrentItem());
        } else {
            page.choose(Application.getInstance().getAudioSystem().getDevices().stream().findFirst().orElse(null));
        }
        page.selection().addListener((ValueListener) c -> page.choose((DeviceEntry) c.getValue()));
        page.addToLayout(page.createContent());
        return page;
    }

    private void choose(DeviceEntry device) {
        updateFrom(device);
        initAudioSettings();
        initPerformanceSettings();
    }

    AudioPreferences() {
    }

    ValueModel selection() {
        return Application.getInstance().getPreferences().getAudio().getAudioSystem();
    }

    @Override
    public void updateFrom(DeviceEntry entity) {
        selection().setValue(entity);
        super.updateFrom(entity);
    }

    @Override
    public boolean supportsPreview() {
        return false;
    }

    @Override
    public DeviceEntry getValueModel() {
        return getCurrentItem();
    }

    @Override
    public DeviceEntry getCurrentItem() {
        return (DeviceEntry) selection().getValue();
    }

    @Override
    public Component createContent() {
        Container container = Container.vertical();
        buildContent(container);
        return container;
    }

    @Override
    public void buildContent(Container container) {
        populate(container);
        container.add(getCurrentItem() == null ? createMainControl() : createBoldTitle(getCurrentItem()));
    }

    @Override
    protected Component createMainControl() {
        PopupChooser devices = PopupChooser.create();
        devices.setModel(new ListValue(Application.getInstance().getAudioSystem().getDevices()));
        devices.setNoneText(Translations.get("preferences.audio.no_device"));
        PopupChooser.bindSelection(devices.getSelection(), selection());
        return PreferencesPanel.textLabeledRow(Translations.get("preferences.audio.device"), devices);
    }
}
