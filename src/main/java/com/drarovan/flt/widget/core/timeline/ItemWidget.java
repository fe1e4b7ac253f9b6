/*
 * Marker interface with no methods, implemented by TrackRowWidget.
 */
package com.drarovan.flt.widget.core.timeline;

public interface ItemWidget {
}
