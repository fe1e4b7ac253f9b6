/*
 * Holds a module's ports and category through a fixed lifecycle. setupBase clears both, build runs
 * the defineParameters hook that fills them, and postConstruct freezes the port list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ModuleDefinition {
    List<ModulePort> ports = new ArrayList<>();
    String category;

    protected void defineParameters() {
    }

    protected void add(ModulePort port) {
        ports.add(port);
    }

    protected void setCategory(String category) {
        this.category = category;
    }

    protected void setupBase() {
        ports = new ArrayList<>();
        category = null;
    }

    protected void build() {
        defineParameters();
    }

    protected void postConstruct() {
        // After this step, add throws UnsupportedOperationException because the list is immutable.
        ports = List.copyOf(ports);
    }

    protected boolean validate() {
        // Port names "in", "out", "in" give 2 distinct names against 3 ports, so the result is
        // false; a null category also fails.
        return category != null && ports.stream().map(ModulePort::name).distinct().count() == ports.size();
    }
}
