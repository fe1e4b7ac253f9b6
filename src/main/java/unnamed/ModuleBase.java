/*
 * Collects a module's definitions and dependencies, and addAtom also counts the atoms it adds.
 * registerAll copies the collected definitions into the host's list, so ModuleHost.addModule must
 * set the host before it is called.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ModuleBase {
    final String name;
    final List<Object> definitions = new ArrayList<>();
    final List<ModuleBase> dependencies = new ArrayList<>();
    ModuleHost host;
    int atoms;

    protected ModuleBase(String name) {
        this.name = name;
    }

    protected ModuleHost getHost() {
        return host;
    }

    protected void addDevice(Object definition) {
        definitions.add(definition);
    }

    protected void addAtom(Object atom) {
        definitions.add(atom);
        atoms++;
    }

    protected void addDependency(ModuleBase module) {
        dependencies.add(module);
    }

    protected void registerAll() {
        // Each call appends again, so calling this twice duplicates every entry in the host list.
        host.definitions.addAll(definitions);
    }
}
