/*
 * Interface reporting the start and end of a range as untyped objects.
 */
package unnamed;

public interface ValueRange {
    Object getStart();

    Object getEnd();
}
