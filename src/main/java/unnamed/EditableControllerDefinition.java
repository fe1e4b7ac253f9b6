package unnamed;

/**
 * Controller definition that passes name, location and the MIDI in, MIDI out and USB device counts
 * unchanged to its superclass.
 */
public class EditableControllerDefinition extends ControllerDefinition {
    public EditableControllerDefinition(String name, ExtensionLocation location, int midiInCount, int midiOutCount, int usbDeviceCount) {
        super(name, location, midiInCount, midiOutCount, usbDeviceCount);
    }
}
