/*
 * Abstract track base built on RowHeightTrackBase, adding no members of its own.
 */
package com.drarovan.flt.widget.core.timeline;

public abstract class TrackModel extends RowHeightTrackBase {
}
