/*
 * Module host that stores and finds libraries; a found module of another type fails the cast.
 */
package unnamed;

public class LibraryHost extends ModuleHost {
    public ModuleLibrary getLibrary(String name) {
        return (ModuleLibrary) findModule(name);
    }

    public void addLibrary(ModuleLibrary library) {
        addModule(library);
    }
}
