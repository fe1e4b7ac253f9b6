/*
 * Turns each list entry into a row by delegating to the owning preferences; the cast fails unless
 * the entry is a ControllerEntry.
 */
package unnamed;

class ControllerEntryWidgetFactory implements WidgetFactory {
    final MidiPreferences owner;

    ControllerEntryWidgetFactory(MidiPreferences owner) {
        this.owner = owner;
    }

    @Override
    public Component createWidget(Object entry) {
        return owner.buildEntryRow((ControllerEntry) entry);
    }
}
