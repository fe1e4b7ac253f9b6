package unnamed;

/**
 * Listener callback that receives one event object each time an event occurs.
 */
@FunctionalInterface
public interface tyj {
    void eventOccurred(Object event);
}
