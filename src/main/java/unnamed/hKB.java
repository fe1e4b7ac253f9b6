/*
 * Empty oGL subtype that declares no further members.
 */
package unnamed;

public interface hKB extends oGL {
}
