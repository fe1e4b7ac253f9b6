/*
 * Callback that receives one event object at a time; lambdas can implement it.
 */
package unnamed;

@FunctionalInterface
public interface Observer {
    void onEvent(Object event);
}
