package unnamed;

public class SettingsPanel extends Component {
    public static SettingsPanel create(com.drarovan.flt.document.core.iface.Document document, TrackContext trackContext) {
        SettingsPanel panel = new SettingsPanel();
        panel.setShownValue(document);
        return panel;
    }
}
