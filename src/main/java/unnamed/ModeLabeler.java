/*
 * Turns a SliceMode into a display name by looking up a translation key built from the mode's key.
 */
package unnamed;

class ModeLabeler implements LabelProvider {

        public DisplayName labelFor(SliceMode mode) {
            return new NamedValue(Translations.get("slice_dialog.mode." + mode.getKey()));
        }

        @Override
        public DisplayName getLabel(Object o) {
            return labelFor((SliceMode) o);
        }

    }
