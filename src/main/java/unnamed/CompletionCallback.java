/*
 * A Callback subtype that adds one no-argument complete method for implementers to supply.
 */
package unnamed;

public interface CompletionCallback extends Callback {
    void complete();
}
