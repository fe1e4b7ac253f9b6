/*
 * Pad entry with a size fixed at construction, an index that starts at 0, and one nested Parameter
 * that holds a ParameterValue.
 */
package unnamed;

public class PadEntry {

    private final int size;
    private int index;
    /**
     * Created once for each entry, so getParameter always returns the same Parameter object.
     */
    private final Parameter parameter = new Parameter();

    public PadEntry(int size) {
        this.size = size;
    }

    public int getIndex() {
        return index;
    }

    public Parameter getParameter() {
        return parameter;
    }

    public static class Parameter {
        private ParameterValue value;

        public ParameterValue getValue() {
            return value;
        }
    }
}
