/*
 * An inport type that also exposes the list of choices it accepts.
 */
package unnamed;

public interface ChoiceInportType extends InportType {
    ChoiceList choices();
}
