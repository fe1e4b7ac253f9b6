/*
 * Component node tied to a document and a track context; subclasses build its time section, frame
 * and children row through the protected factory methods. Callers run initialize(document,
 * trackContext) first and complete() afterwards, because isExpanded reads trackContext and would
 * fail on null before then.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.Document;

public class Element extends AbstractNode {
    private Document document;
    private TrackContext trackContext;

    protected void initialize(Document document, TrackContext trackContext) {
        // The base initialize runs before the fields are stored, so the base setup never sees them
        // half set.
        initialize();
        this.document = document;
        this.trackContext = trackContext;
    }

    protected void complete() {
        completeInit();
    }

    public Document getDocument() {
        return document;
    }

    public boolean isExpanded() {
        // Any collapse value other than Boolean.TRUE, including null or false, counts as expanded.
        return !Boolean.TRUE.equals(trackContext.getCollapseState().get());
    }

    public NodeEnvironment getEnvironment() {
        return NodeEnvironment.get();
    }

    public Borders.Frames getFrameFactory() {
        return new Borders.Frames();
    }

    protected Component createTimeSection(TimeEvent event, Document document) {
        ContentFrame section = ContentFrame.wrap(event, 0);
        // The section is created hidden; something else must make it visible.
        section.setVisible(false);
        return section;
    }

    protected Component createFrame(Component content, Document document) {
        return ContentFrame.wrap(content, 0);
    }

    protected Component createChildrenRow(Document document, ButtonBuilder button) {
        LayoutBuilder row = LayoutBuilder.createHorizontal();
        button.setIcon(IconFactory.create());
        row.add(button);
        return row;
    }

    protected void setContentOf(Prop slot, Object content) {
        // For a BaseParameter the slot and the parameter mirror each other: the slot takes the
        // current value, parameter changes copy into the slot, and slot changes write back true
        // only when the value is Boolean.TRUE.
        if (content instanceof BaseParameter parameter) {
            slot.set(parameter.getValue());
            parameter.addListener(change -> slot.set(parameter.getValue()));
            slot.addListener(v -> parameter.setValue(Boolean.TRUE.equals(v)));
        } else {
            bind(slot, content);
        }
    }

    protected Component getRootComponent() {
        // Gives null when there are no children, otherwise the first child.
        return getChildren().isEmpty() ? null : getChildren().get(0);
    }

    protected void applyTheme(com.drarovan.flt.widget.theme.ThemeSettings theme) {
    }
}
