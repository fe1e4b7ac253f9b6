/*
 * Interface that extends ClipContainer and declares no members of its own.
 */
package unnamed;

public interface ClipHolder extends ClipContainer {
}
