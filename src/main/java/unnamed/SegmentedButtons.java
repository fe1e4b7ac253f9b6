package unnamed;

public class SegmentedButtons extends Component {
    public static SegmentedButtons create(Object value) {
        SegmentedButtons b = new SegmentedButtons();
        connect(b.valueProperty(), value);
        return b;
    }

    public static SegmentedButtons create(Object value, String[] options) {
        SegmentedButtons b = create(value);
        b.setItems(options);
        return b;
    }

    public void setFlexible(boolean flexible) {
        put("flexible", flexible);
    }
}
