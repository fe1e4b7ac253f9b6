/*
 * Immutable record pairing a scale type and a unit type with a display label;
 * SliderWidget.setFormat copies the label onto the widget.
 */
package unnamed;

public record SliderFormat(ScaleType scale, UnitType unit, String label) {
}
