package unnamed;

public class EnumCombo extends Component {

    public static EnumCombo create(Prop setting) {
        EnumCombo combo = new EnumCombo();
        if (setting.get() instanceof Enum<?> e) {
            combo.setItems(e.getDeclaringClass().getEnumConstants());
        }
        connect(combo.prop("selection"), setting);
        return combo;
    }
}
