/*
 * Passes shift-button events to the owning panel: a press turns the shifted state on, and a toggle
 * turns it off whatever value is passed.
 */
package unnamed;

class ShiftHandler implements Listener
{
    @Override
    public void onToggle(final boolean shift) {
        this.owner.setShifted(false);
    }
    
    @Override
    public void onPress() {
        this.owner.setShifted(true);
    }
    
    @Override
    public String getLabel() {
        return null;
    }
    
    ShiftHandler(final ControlPanel owner) {
        super();
        this.owner = owner;
    }
    
    final ControlPanel owner;
}
