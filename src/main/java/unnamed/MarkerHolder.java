/*
 * Interface that extends MarkerContainer and declares no members of its own.
 */
package unnamed;

public interface MarkerHolder extends MarkerContainer {
}
