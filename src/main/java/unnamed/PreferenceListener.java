/*
 * Has a single callback, optionsChanged, that implementers receive.
 */
package unnamed;

public interface PreferenceListener {
    void optionsChanged();
}
