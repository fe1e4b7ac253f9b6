/*
 * Lets a SignalEditor act as a drag target with no index (-1); each drag step refreshes its
 * selected module, whatever the deltas are.
 */
package unnamed;

class DragTargetAdapter implements DragTarget {

    final SignalEditor target;
    
    DragTargetAdapter(SignalEditor target) {
        this.target = target;
    }
    
    @Override
    public Component getComponent() {
        return target;
    }

    @Override
    public int getIndex() {
        return -1;
    }

    @Override
    public void onDrag(double deltaX, double deltaY) {
        target.getSelectedModule().refresh();
        
    }

}
