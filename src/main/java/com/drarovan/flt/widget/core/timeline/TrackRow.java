package com.drarovan.flt.widget.core.timeline;

import java.util.List;

import unnamed.Component;
import unnamed.PanelWidget;

public class TrackRow extends TrackModel {
    private static final TrackOwner OWNER = new TrackOwner("track_row", 0) {
        public String getPropertyKey() {
            return "row_height";
        }
    };
    private final Object track;
    private final Component height = new Component();
    private List activeItems = List.of();

    public TrackRow(Object track) {
        this.track = track;
        initNode();
        finishInit();
        initWithName(String.valueOf(track));
        height.valueProperty().set(getRowHeight());
        height.valueProperty().addListener(v -> setRowHeight(((Number) v).intValue()));
        addChangeListener(change -> height.valueProperty().set(change.getValue()));
        add(height);
    }

    @Override
    public TrackModel createModel() {
        return new TrackRow(track);
    }

    @Override
    public TrackOwner getOwner() {
        return OWNER;
    }

    public Object getSelectionModel() {
        return activeItems;
    }

    public void setActiveItems(List items) {
        activeItems = items;
    }

    public void clearActiveItems() {
        activeItems = List.of();
    }

    @Override
    public PanelWidget getRootPanel() {
        return this;
    }
}
