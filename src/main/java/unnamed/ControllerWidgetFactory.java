/*
 * Turns each ControllerConfig item of a list into its ControllerDevicePage component, for the MIDI
 * preferences page that created the factory.
 */
package unnamed;

import com.drarovan.flt.prefs.ControllerConfig;

class ControllerWidgetFactory implements WidgetFactory
{

    ControllerWidgetFactory(MidiPreferences page)
    {
        owner = page;
    }

    public Component
    toWidget(final ControllerConfig node)
    {
        return ControllerDevicePage.create(node);
    }

    @Override
    public Component
    createWidget(Object cfg)
    {
        // Throws ClassCastException if the list holds any item that is not a ControllerConfig.
        return toWidget((ControllerConfig) cfg);
    }

    final MidiPreferences owner;

}
