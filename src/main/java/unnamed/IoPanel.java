package unnamed;

public class IoPanel extends Component {
    public static IoPanel create(com.drarovan.flt.document.core.iface.Document document, TrackContext trackContext) {
        IoPanel panel = new IoPanel();
        panel.setShownValue(document);
        return panel;
    }
}
