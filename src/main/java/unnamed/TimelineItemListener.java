/*
 * Styles the CLIP and TRACK text items of the edit-mode toggle. Color, icon and name updates are
 * applied to the item, while the selection, deselection, name-change and width callbacks do
 * nothing.
 */
package unnamed;

class TimelineItemListener implements ItemStyler<TextItem> {

    final BaseTimelineView baseTimelineView;

    TimelineItemListener(BaseTimelineView baseTimelineView) {
        this.baseTimelineView = baseTimelineView;
    }

    @Override
    public void onClipSelected(TextItem button, ColorValue oneGreyUnobtrusive) {
    }

    @Override
    public void onClipDeselected(TextItem button, ColorValue focusBorder) {
    }

    @Override
    public void onClipNameChanged(TextItem button, String name) {
    }

    @Override
    public void setClipWidth(TextItem item, double newWidth) {
    }

    @Override
    public void setClipColor(TextItem item, ColorValue color) {
        item.setTextColor((Skin) color);
    }

    @Override
    public void setClipIcon(TextItem item, Icon icon) {
        // The icon argument is cast to LabelStyle and applied as the text style, so any other kind
        // of icon makes the cast throw.
        item.setTextStyle((LabelStyle) icon);
    }

    @Override
    public void setClipName(TextItem item, String name) {
        item.setText(name);
    }

}
