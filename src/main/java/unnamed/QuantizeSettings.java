/*
 * Groups the seven quantize controls passed in: grid mode, division, modifier, start and end
 * amounts, humanize and swing. The constructor stores the given objects without copying them, and
 * each getter returns that same object. Changing a setting through a getter therefore changes it
 * for every holder of that object.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectValue;

public class QuantizeSettings {
    private final ChoiceValue gridMode;
    private final ObjectValue gridDivision;
    private final ObjectValue gridModifier;
    private final NumberSetting startAmount;
    private final NumberSetting endAmount;
    private final NumberSetting humanize;
    private final NumberSetting swing;

    /**
     * All seven arguments are kept as given with no null checks, so a null argument makes its
     * getter return null.
     */
    public QuantizeSettings(ChoiceValue gridMode, ObjectValue gridDivision, ObjectValue gridModifier, NumberSetting startAmount, NumberSetting endAmount, NumberSetting humanize, NumberSetting swing) {
        this.gridMode = gridMode;
        this.gridDivision = gridDivision;
        this.gridModifier = gridModifier;
        this.startAmount = startAmount;
        this.endAmount = endAmount;
        this.humanize = humanize;
        this.swing = swing;
    }

    public ChoiceValue getGridMode() {
        return gridMode;
    }

    public ObjectValue getGridDivision() {
        return gridDivision;
    }

    public ObjectValue getGridModifier() {
        return gridModifier;
    }

    public NumberSetting getStartAmount() {
        return startAmount;
    }

    public NumberSetting getEndAmount() {
        return endAmount;
    }

    public NumberSetting getHumanize() {
        return humanize;
    }

    public NumberSetting getSwing() {
        return swing;
    }
}
