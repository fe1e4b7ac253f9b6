/*
 * Declares what a timeline item renderer provides: full drawing with a lane count, simpler drawing
 * without one, position quantizing, and access to its current style and zoom.
 */
package com.drarovan.flt.widget.core.timeline;

import unnamed.ItemStyle;
import unnamed.PanelProvider;
import unnamed.TimelineItem;

public interface TimelineRenderer {
   void renderItem( TimelineItem item, PanelProvider panelProvider, ItemStyle itemStyle, double startX, double lengthWidth, int laneCount);
   void renderItemSimple( TimelineItem item, PanelProvider panelProvider, ItemStyle itemStyle, double startX, double lengthWidth);
   double quantizePosition( TimelineItem panel, double x, boolean byOffset);
   ItemStyle getRenderStyle();
   double getZoom();
} //interface: TimelineRenderer
