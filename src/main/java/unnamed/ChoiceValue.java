package unnamed;

public class ChoiceValue extends Component.Prop {

    public ChoiceValue(Object value) {
        super(null);
        set(value);
    }
}
