package unnamed;

public class EnumCombo extends Component {

    public static EnumCombo create(Object... parts) {
        return new EnumCombo().with(parts);
    }
}
