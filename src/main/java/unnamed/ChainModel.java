/*
 * Chain model exposing the name, fader, colours, mute and solo values.
 */
package unnamed;

public interface ChainModel {
    NameValue getNameValue();

    Component.Prop getFaderValue();

    ColorScheme getColors();

    Component.Prop getMuteValue();

    Component.Prop getSoloValue();

    /**
     * Renders the chain name as text under the given set of text options.
     */
    interface NameValue {
        String asText(java.util.Set<TextOption> options);
    }
}
