/*
 * Value listener copying each reported new value into the given timeline view's scroll value.
 */
package unnamed;

class ViewListenerImpl implements ValueListener {
    private final BaseTimelineView view;

    ViewListenerImpl(BaseTimelineView view) {
        this.view = view;
    }

    @Override
    public void valueChanged(ValueChange change) {
        view.getScrollValue().setValue(change.getValue());
    }
}
