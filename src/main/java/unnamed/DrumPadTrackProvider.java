/*
 * Slot provider whose device chain is the drum pad view's current slot, looked up again on each
 * call.
 */
package unnamed;

class DrumPadTrackProvider extends SlotProvider {

    DrumPadTrackProvider(final DrumPadView view) {
        this.view = view;
    }


    final DrumPadView view;


    @Override
    public PadSlot getDeviceChain() {
        return view.getSlot();
    }

} //:class DrumPadTrackProvider
