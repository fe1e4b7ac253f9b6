/*
 * Marker interface with no methods, accepted by the PointerInteraction constructor.
 */
package com.drarovan.flt.widget.core.timeline.interaction;

public interface InteractionModel {
}
