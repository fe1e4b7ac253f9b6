/*
 * of binds the selector value to mode and fills its items from it; withChoices then replaces those
 * items with the given choices.
 */
package unnamed;

public class ModeSelector extends Component {
    public static ModeSelector of(Object mode) {
        ModeSelector s = new ModeSelector();
        connect(s.valueProperty(), mode);
        s.setEnumItems(mode);
        return s;
    }

    public static ModeSelector withChoices(Object mode, Object choices) {
        ModeSelector s = of(mode);
        s.setItems(choices);
        return s;
    }
}
