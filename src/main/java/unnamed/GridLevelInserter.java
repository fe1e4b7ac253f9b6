/*
 * Sizes and positions one quantization-level cell inside the grid selector that the transport
 * widget builds for launch quantization. insertWidget is the WidgetInserter entry point: it casts
 * the supplied object to QuantizationGrid and hands it to layoutLevel.
 */
package unnamed;

// Places each quantization level in a two-row grid; OFF spans both rows
class GridLevelInserter implements WidgetInserter {

  final TransportWidget widget;

  GridLevelInserter(TransportWidget widget) {
    this.widget = widget;
  }

  public void layoutLevel(GridLayout gb, Component comp, QuantizationGrid level) {
    if (level == QuantizationGrid.OFF) {
      comp.setWidth(Defaults.sizeSpec());
      comp.setHeight(Defaults.sizeSpec());
    } else {
      comp.setWidth(SizeSpec.MEDIUM);
      comp.setHeight(SizeSpec.SMALL);
    }

    // Column 0 is left for OFF. Bar lengths fill row 0 at columns 1 to 4, and note values fill row
    // 1; for example, QUARTER lands at column 2, row 1.
    switch (level) {
      case BAR:
        gb.place(comp, 1, 0);
        break;
      case BARS_2:
        gb.place(comp, 2, 0);
        break;
      case BARS_4:
        gb.place(comp, 3, 0);
        break;
      case BARS_8:
        gb.place(comp, 4, 0);
        break;
      case EIGHT:
        gb.place(comp, 3, 1);
        break;
      case HALF:
        gb.place(comp, 1, 1);
        break;
      case OFF:
        gb.placeSpan(comp, 0, 0, 1, 2);
        break;
      case QUARTER:
        gb.place(comp, 2, 1);
        break;
      case SIXTEENTH:
        gb.place(comp, 4, 1);
        break;
      // Any other level, such as DEFAULT, is sized but never placed.
      default:
        break;
    }
  }

  @Override
  public void insertWidget(GridLayout gb, Component comp, Object obj) {
    layoutLevel(gb, comp, (QuantizationGrid) obj);
  }

}
