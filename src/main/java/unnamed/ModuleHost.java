/*
 * Registry of modules by name in insertion order, plus a shared definitions list that modules fill
 * through registerAll.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ModuleHost {
    final Map<String, ModuleBase> modules = new LinkedHashMap<>();
    final List<Object> definitions = new ArrayList<>();

    public ModuleBase findModule(String name) {
        return modules.get(name);
    }

    public void addModule(ModuleBase module) {
        module.host = this;
        // A second module with the same name replaces the first, but the entry keeps its original
        // place in the order.
        modules.put(module.name, module);
    }
}
