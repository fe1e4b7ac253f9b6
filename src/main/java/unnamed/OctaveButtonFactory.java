/*
 * Builds the octave button group for a keyboard mode and stores the buttons on the panel, where
 * updateOctaveButtons enables or disables them. DRUM gets an empty group with both fields null.
 * Other modes get up and down icon buttons that run OctaveUpAction and OctaveDownAction.
 */
package unnamed;

class OctaveButtonFactory implements WidgetFactory {
    final Theme skin;
    final KeyboardPanel panel;

    OctaveButtonFactory(KeyboardPanel panel, Theme theme) {
        this.panel = panel;
        this.skin = theme;
    }

    public Component createOctaveButtons(KeyboardMode mode) {
        // Cleared first, so buttons from an earlier mode are no longer updated once a mode without
        // buttons is built.
        this.panel.octaveUpButton = null;
        this.panel.octaveDownButton = null;
        LayoutGroup buttons = LayoutGroup.create();
        if (mode == KeyboardMode.DRUM) {
            return buttons;
        } else {
            this.panel.octaveUpButton = ButtonWidget.create();
            this.panel.octaveUpButton.setStyle((IconButtonStyle) this.skin.getIconStyles().get("Large Icon button"));
            this.panel.octaveUpButton.setAction(new OctaveUpAction(this));
            this.panel.octaveUpButton.setIcon("onscreen_keyboard_octave_up.svg");
            buttons.add(this.panel.octaveUpButton);
            this.panel.octaveDownButton = ButtonWidget.create();
            this.panel.octaveDownButton.setStyle((IconButtonStyle) this.skin.getIconStyles().get("Large Icon button"));
            this.panel.octaveDownButton.setAction(new OctaveDownAction(this));
            this.panel.octaveDownButton.setIcon("onscreen_keyboard_octave_down.svg");
            buttons.add(this.panel.octaveDownButton);
            return buttons;
        }
    }

    @Override
    public Component createWidget(Object object) {
        return this.createOctaveButtons((KeyboardMode) object);
    }
}
