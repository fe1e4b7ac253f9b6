package unnamed;

/**
 * Builds selector labels for shortcut entries by casting each object to Shortcut and wrapping its
 * title's getText in a DynamicName.
 */
class ShortcutLabelProvider implements LabelProvider {
    final ShortcutPreferencesPanel owner;

    ShortcutLabelProvider(ShortcutPreferencesPanel owner) {
        this.owner = owner;
    }

    public DisplayName toLabel(final Shortcut shortcut) {
        // The method reference calls getTitle() once, now, and later reads getText from that title
        // object each time the name is queried.
        return new DynamicName(shortcut.getTitle()::getText);
    }

    @Override
    public DisplayName getLabel(final Object object) {
        // Throws ClassCastException for any object that is not a Shortcut.
        return toLabel(((Shortcut) object) );
    }

}
