/*
 * Describes a port type by its name and description.
 */
package unnamed;

public interface InportType {
    String getName();

    String getDescription();
}
