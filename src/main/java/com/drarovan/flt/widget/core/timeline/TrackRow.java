/*
 * A track row that shows one clickable label per item and mirrors the row height in a child value
 * component. Construction adds the height component first and then the labels in item order, so
 * the label for item i is child i + 1, which setActiveItems relies on. A click runs a one-item
 * interaction and hands its event to the press handler, and scrolling goes to the scroll handler.
 */
package com.drarovan.flt.widget.core.timeline;

import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Function;

import unnamed.Component;
import unnamed.LabelWidget;
import unnamed.PanelWidget;
import unnamed.PointerEvent;
import unnamed.ScrollEvent;

public class TrackRow extends TrackModel {
    private static final TrackOwner OWNER = new TrackOwner("track_row") {
        public String getPropertyKey() {
            return "row_height";
        }
    };
    private final Object track;
    private final List<?> items;
    private final Function<Object, String> names;
    private final Component height = new Component();
    private List activeItems = List.of();
    private BiConsumer<Object, PointerEvent> onPress = (item, event) -> { };
    private Consumer<ScrollEvent> onScroll = event -> { };

    public TrackRow(Object track, List<?> items, Function<Object, String> names) {
        this.track = track;
        this.items = items;
        this.names = names;
        initNode();
        finishInit();
        initWithName(String.valueOf(track));
        // The height is copied before the listener below is attached, so this first value is not
        // written back through setRowHeight.
        height.valueProperty().set(getRowHeight());
        // These two listeners keep the component and the row height in step in both directions.
        height.valueProperty().addListener(v -> setRowHeight(((Number) v).intValue()));
        addChangeListener(change -> height.valueProperty().set(change.getValue()));
        add(height);
        for (Object item : items) {
            Component label = LabelWidget.of();
            connect(label.textProperty(), (java.util.function.Supplier<Object>) () -> names.apply(item));
            // The lambda reads onPress at click time, so a handler set later with setOnPress still
            // applies.
            label.setAction(() -> onPress.accept(item, new ItemInteraction(this, List.of(item)).click(label)));
            add(label);
        }
    }

    @Override
    public TrackModel createModel() {
        return new TrackRow(track, items, names);
    }

    @Override
    public TrackOwner getOwner() {
        return OWNER;
    }

    public void setOnPress(BiConsumer<Object, PointerEvent> onPress) {
        this.onPress = onPress;
    }

    public void setOnScroll(Consumer<ScrollEvent> onScroll) {
        this.onScroll = onScroll;
    }

    @Override
    public boolean scroll() {
        onScroll.accept(new ScrollEvent(this));
        return true;
    }

    public Object getSelectionModel() {
        return activeItems;
    }

    public void setActiveItems(List items) {
        activeItems = items;
        for (int i = 0; i < this.items.size(); i++) {
            // For example, items a, b and c with active list [b] set child 2 to true and children
            // 1 and 3 to false; matching uses contains.
            getChildren().get(i + 1).valueProperty().set(items.contains(this.items.get(i)));
        }
    }

    public void clearActiveItems() {
        setActiveItems(List.of());
    }

    @Override
    public PanelWidget getRootPanel() {
        return this;
    }

    private static final class ItemInteraction extends TimelineInteractionBase {
        ItemInteraction(TrackRow row, List selection) {
            super(row, null, null, List.of(), selection, true);
        }

        PointerEvent click(Component target) {
            PointerEvent event = new PointerEvent(target);
            onMouseButtonPressed(event);
            onMouseButtonConfirmed();
            return event;
        }
    }
}
