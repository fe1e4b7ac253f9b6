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
        page.updateFrom(page.getCurrentItem() != null ? page.getCurrentItem() : Application.getInstance().getAudioSystem().getDevices().stream().findFirst().orElse(null));
        page.selection().addListener((ValueListener) c -> page.updateFrom((DeviceEntry) c.getValue()));
        page.initAudioSettings();
        page.initPerformanceSettings();
        page.addToLayout(page.createContent());
        return page;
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
        return devices;
    }
}
