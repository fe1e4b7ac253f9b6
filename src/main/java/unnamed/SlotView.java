package unnamed;

public class SlotView extends Component {
    public static SlotView create() {
        return new SlotView();
    }
}
