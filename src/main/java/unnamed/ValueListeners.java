/*
 * A ListenerList subtype adding no members of its own.
 */
package unnamed;

public class ValueListeners extends ListenerList {
}
