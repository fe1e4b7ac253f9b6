/*
 * Declares what a track context exposes: collapse, state and height properties, a group track, a
 * child context, a device chain source, label and detail values, hole and spacer colors, and a
 * style sheet. An Attacher attaches a frame to a document and returns an Attachment that is later
 * passed back to detach.
 */
package com.drarovan.flt.document.core.iface;

import unnamed.Attachment;
import unnamed.ColorValue;
import unnamed.Component;
import unnamed.DeviceChainSource;
import unnamed.StyleSettings;

public interface TrackContext {
    Component.Prop getCollapseState();

    GroupTrack getGroupTrack();

    Component.Prop getStateValue();

    unnamed.TrackContext getChildContext();

    Attacher getAttacher();

    Component.Prop getHeightValue();

    DeviceChainSource getChainDevice();

    Object getLabelValue();

    Object getDetailValue();

    ColorValue getHoleColor();

    ColorValue getSpacerColor();

    StyleSheet getStyleSheet();

    interface Attacher {
        Attachment attach(Document document, Component frame);

        void detach(Object target, Attachment attachment);
    }

    interface StyleSheet {
        StyleSettings getCurrent();
    }
}
