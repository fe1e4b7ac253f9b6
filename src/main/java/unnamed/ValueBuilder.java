/*
 * Collects insertion-ordered key-value settings, written directly by key or through Parameter
 * handles that write under their name, together with a label provider and option names; getType
 * always reports "choice".
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class ValueBuilder {
    private final Map<Object, Object> values = new LinkedHashMap<>();
    private LabelProvider labelProvider;
    private ChildNameList optionNames;

    public static ValueBuilder create() {
        return new ValueBuilder();
    }

    public void setLabelProvider(LabelProvider labelProvider) {
        this.labelProvider = labelProvider;
    }

    public void setOptionNames(ChildNameList optionNames) {
        this.optionNames = optionNames;
    }

    public String getType() {
        return "choice";
    }

    public void setValue(Object key, Object value) {
        values.put(key, value);
    }

    public Parameter parameter(String name) {
        return new Parameter(name);
    }

    /**
     * Inner class, so each Parameter writes into the map of the builder that created it.
     */
    public class Parameter {
        private final String name;

        Parameter(String name) {
            this.name = name;
        }

        public void setValue(Object value) {
            // Writing an existing name again replaces the value but keeps that key in its first
            // position in the LinkedHashMap.
            values.put(name, value);
        }
    }
}
