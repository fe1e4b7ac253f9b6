/*
 * Empty interface naming a label skin type; it declares no methods.
 */
package unnamed;

public interface LabelSkin {
}
