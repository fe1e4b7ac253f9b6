/*
 * Abstract panel widget combining CoreElement with the track, selection, container and item roles.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.ramona.core.CoreElement;
import unnamed.PanelWidget;

public abstract class TrackRowWidget extends PanelWidget implements CoreElement, TrackWidget, SelectionHost, ItemContainer, ItemWidget {
}
