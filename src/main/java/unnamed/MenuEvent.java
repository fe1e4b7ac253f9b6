/*
 * Menu event type that carries no data and has no behaviour.
 */
package unnamed;

public class MenuEvent {
}
