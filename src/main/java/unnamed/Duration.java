package unnamed;

/**
 * Immutable duration record measured in whole milliseconds as a long.
 */
public record Duration(long millis) {
}
