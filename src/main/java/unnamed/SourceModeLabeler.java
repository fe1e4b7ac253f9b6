/*
 * Turns a SliceSourceMode into a display name by looking up a translation key built from the
 * mode's key.
 */
package unnamed;

class SourceModeLabeler implements LabelProvider {

        public DisplayName labelFor(SliceSourceMode mode) {
            return new NamedValue(Translations.get("slice_dialog.source_mode." + mode.getKey()));
        }

        @Override
        public DisplayName getLabel(Object o) {
            return labelFor((SliceSourceMode) o);
        }

    }
