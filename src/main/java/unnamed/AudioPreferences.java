/*
 * Preference page for choosing the audio device. The shared audio-system value model is its
 * selection. Whenever the selection changes, the page re-reads the device, re-initializes its
 * audio and performance settings and rebuilds its content. When no device is chosen, the content
 * shows a chooser; otherwise it shows the device's bold title.
 */
package unnamed;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.prefs.AbstractPreferencePanel;
import com.drarovan.flt.prefs.DeviceEntry;
import java.util.ArrayList;
import java.util.List;

public class AudioPreferences extends AbstractPreferencePanel {
    /**
     * A single listener is shared by all pages; create swaps it, so only the newest page reacts to
     * selection changes.
     */
    private static ValueListener shown;
    private Component content;

    public static AudioPreferences create() {
        AudioPreferences page = new AudioPreferences();
        page.initLayout();
        page.setLabel(Translations.get("preferences.audio.title"));
        // initialize and restore run before the listener is installed, so restoring the current
        // item does not trigger choose.
        page.initialize();
        page.restore(page.getCurrentItem());
        // The previous page's listener is removed first; on the first call it is null.
        page.selection().removeListener(shown);
        shown = c -> page.choose((DeviceEntry) c.getValue());
        page.selection().addListener(shown);
        page.addToLayout(page.content = page.createContent());
        return page;
    }

    /**
     * Settings are re-initialized before the old content is released and new content is built, so
     * the rebuilt content reflects the new device.
     */
    private void choose(DeviceEntry device) {
        updateFrom(device);
        initAudioSettings();
        initPerformanceSettings();
        content.release();
        addToLayout(content = createContent());
    }

    AudioPreferences() {
    }

    ValueModel selection() {
        return Application.getInstance().getPreferences().getAudio().getAudioSystem();
    }

    @Override
    public void updateFrom(DeviceEntry entity) {
        // The model is updated before the superclass reads the entry, so getCurrentItem already
        // returns the new device.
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
        // With a null current item the device chooser appears; otherwise the selected device's
        // title appears.
        container.add(getCurrentItem() == null ? createMainControl() : createBoldTitle(getCurrentItem()));
    }

    @Override
    protected Component createMainControl() {
        PopupChooser devices = PopupChooser.create();
        List<DeviceEntry> choices = new ArrayList<>(Application.getInstance().getAudioSystem().getDevices());
        // A leading null entry stands for no device and is shown with the none text.
        choices.add(0, null);
        devices.setModel(new ListValue(choices));
        devices.setNoneText(Translations.get("preferences.audio.no_device"));
        // The chooser's selection is bound to the shared model, so picking a device goes through
        // the listener installed in create.
        PopupChooser.bindSelection(devices.getSelection(), selection());
        return PreferencesPanel.textLabeledRow(Translations.get("preferences.audio.device"), devices);
    }
}
