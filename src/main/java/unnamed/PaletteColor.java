/*
 * Ten fixed colors. ParamKey picks one by hashing modulo their count, so reordering or adding
 * constants changes the color each key gets.
 */
package unnamed;

public enum PaletteColor implements com.drarovan.ramona.core.ColorValue {
    RED, ORANGE, YELLOW, LIME, GREEN, MINT, TURQUOISE, BLUE, PURPLE, WHITE
}
