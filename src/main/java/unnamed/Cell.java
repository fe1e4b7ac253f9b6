/*
 * Cell contract exposing a parameter record that holds a list of bindings.
 */
package unnamed;

public interface Cell {
    Parameter getParameter();

    record Parameter(Bindings getBindings) {
    }

    record Bindings(java.util.List<Binding> list) {
        /**
         * Returns null for any index outside the list. For example, with two bindings both index 2
         * and index -1 give null rather than throwing.
         */
        public Binding bindingAt(int index) {
            return index >= 0 && index < list.size() ? list.get(index) : null;
        }
    }
}
