/*
 * Interface that extends ValueContainer and declares no members of its own.
 */
package unnamed;

public interface ValueHolder extends ValueContainer {
}
