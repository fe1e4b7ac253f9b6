/*
 * Choice source backed by a fixed array.
 */
package unnamed;

import java.util.List;

public class ArrayChoices implements ChoiceSource {
    private final List<Object> choices;

    public ArrayChoices(Object[] choices) {
        // List.of copies the array into an unmodifiable list and throws NullPointerException if
        // any element is null.
        this.choices = List.of(choices);
    }

    public List<Object> getChoices() {
        return choices;
    }
}
