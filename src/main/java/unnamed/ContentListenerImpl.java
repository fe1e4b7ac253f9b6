/*
 * Reacts to content changes by switching the view's first child, when it is a toggleGroupType, to
 * index 0 when the pane has content and to 1 when it does not.
 */
package unnamed;

class ContentListenerImpl implements ContentListener {
    private final BaseTimelineView view;

    ContentListenerImpl(BaseTimelineView view) {
        this.view = view;
    }

    @Override
    public void contentChanged() {
        if (!view.getChildren().isEmpty() && view.getChildren().get(0) instanceof toggleGroupType stack) {
            stack.select(view.getPaneModel().hasContent() ? 0 : 1);
        }
    }
}
