/*
 * Settings-widget base that binds to a ControlPanel and fills eight slots from a preset. initFrom
 * binds, resets, then ties label, color and enabled state to the panel. applyPreset pairs an
 * eight-entry parameter array built from the preset's pads with eight copies of one color from the
 * context's PartRef.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public abstract class SliceSettingsBase extends SettingsWidgetBase implements SliceSettingsContract {


    protected SliceSettingsBase() {
    }

    protected final void initFrom(ControlPanel panel) {
        super.bindTo(panel);
        this.reset();
        bind(labelProperty(), panel.getLabel());
        bind(colorProperty(), panel.getColor());
        bind(enabledProperty(), panel.isEnabled());
    }

    @Override
    protected void applyPreset(PresetRef set) {
        super.applyPreset(set);
        ParameterValue[] remoteSwitches = this.buildSliceArray(set);
        ColorValue[] estAr = defaultsArray();
        setSlots(remoteSwitches, estAr);
    }


    /**
     * A null preset yields a null array. For example, a pad with index 3 fills slot 3, a pad with
     * index 9 is dropped, and slots without a pad stay null.
     */
    private ParameterValue[] buildSliceArray(PresetRef set) {
        if (set == null) { return null; }

        ParameterValue[] remoteSwitches = new ParameterValue[8];

        // Pads beyond the eight slots are ignored
        for (PadEntry pad : (List<PadEntry>) set.getPads())  {
            int idx = pad.getIndex();
            if (idx < remoteSwitches.length) {
                remoteSwitches[idx] = pad.getParameter().getValue();
            }
        }
        return remoteSwitches;
    }

    private ColorValue[] defaultsArray() {
        ColorValue color = colorFor((PartRef) getContext().lookup(PartRef.class));
        ColorValue[] estAr = new ColorValue[8];
        Arrays.fill(estAr, color);
        return estAr;
    }
}
