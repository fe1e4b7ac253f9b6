/*
 * Port abstraction exposing only a name, which ModuleDefinition.validate requires to be unique.
 */
package unnamed;

public interface ModulePort {
    String name();
}
