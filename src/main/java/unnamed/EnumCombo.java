/*
 * Combo box whose items and selection are tied to one setting.
 */
package unnamed;

public class EnumCombo extends Component {

    public static EnumCombo create(Prop setting) {
        EnumCombo combo = new EnumCombo();
        combo.setEnumItems(setting);
        // Connects the "selection" property to the setting, so choosing an item and changing the
        // setting stay linked.
        connect(combo.prop("selection"), setting);
        return combo;
    }
}
