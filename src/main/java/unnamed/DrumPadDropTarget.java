/*
 * Press target covering a whole drum pad view: a press anywhere selects the view's chain if one is
 * set, and the index is always -1.
 */
package unnamed;

class DrumPadDropTarget implements PressTarget {

    DrumPadDropTarget(final DrumPadView view) {
        this.view = view;
    }


    final DrumPadView view;

    @Override
    public Component getTarget() {
        return view;
    }

    @Override
    public int getIndex() {
        return -1;
    }

    @Override
    public void onPress(final double relX, final double relY) {
        if (view.chain != null)
            view.chain.select();
    }

} //:class DrumPadDropTarget
