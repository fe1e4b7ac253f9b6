/*
 * Contract for a time span exposing untyped start and end values.
 */
package unnamed;

public interface TimeModel {
    Object getStart();

    Object getEnd();
}
