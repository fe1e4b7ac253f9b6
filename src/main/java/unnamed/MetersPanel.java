package unnamed;

public class MetersPanel extends Component {
    public static MetersPanel create(com.drarovan.flt.document.core.iface.Document document, TrackContext trackContext) {
        MetersPanel panel = new MetersPanel();
        panel.setShownValue(document);
        return panel;
    }
}
