/*
 * Forwards each change event from a SliceOperation to its SliceDialog, which rereads the slice
 * count; the event's contents are not read.
 */
package unnamed;

class SliceDialogListener implements ChangeListener {
        final SliceDialog dialog;

        SliceDialogListener(SliceDialog forDialog) {
            dialog = forDialog;
        }

        public void refresh(SliceOperationEvent change) {
            dialog.updateCountLabel();
        }

        @Override
        public void eventOccurred(Object changeArg) {
            refresh((SliceOperationEvent) changeArg);
        }
    }
