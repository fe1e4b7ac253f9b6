/*
 * Module base that keeps its own list of added modules and narrows getHost to a LibraryHost.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ModuleLibrary extends ModuleBase {
    final List<Object> modules = new ArrayList<>();

    protected ModuleLibrary(String name) {
        super(name);
    }

    @Override
    protected LibraryHost getHost() {
        // Throws ClassCastException if the host set by ModuleHost.addModule is not a LibraryHost.
        return (LibraryHost) super.getHost();
    }

    protected void addModule(Object module) {
        modules.add(module);
    }
}
