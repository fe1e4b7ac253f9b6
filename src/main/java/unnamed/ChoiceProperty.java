/*
 * A property that exposes both its current value and its available choices.
 */
package unnamed;

public interface ChoiceProperty extends NitroProperty {
    Object value();

    Object choices();
}
