/*
 * Fader component with a style and orientation, driven by a value source.
 */
package unnamed;

public class FaderPanel extends Component {
    public static FaderPanel create(FaderStyle style, boolean vertical) {
        FaderPanel panel = new FaderPanel();
        // Style and orientation are stored as keyed properties under "style" and "vertical".
        panel.put("style", style);
        panel.put("vertical", vertical);
        return panel;
    }

    public void setSource(Object source) {
        // The value property is always connected to the source; a MixerParameter source also sets
        // the label to its name and an action that gives MIDI input focus to that parameter.
        Component.connect(valueProperty(), source);
        if (source instanceof com.drarovan.flt.app.MixerParameter parameter) {
            setLabel(parameter.getName());
            setAction(() -> MidiInput.get().focus(parameter));
        }
    }
}
