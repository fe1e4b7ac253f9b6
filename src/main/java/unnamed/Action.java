/*
 * Functional action whose Runnable.run calls perform. The of method adapts a ParamKey's run method
 * into an Action.
 */
package unnamed;

@FunctionalInterface
public interface Action extends ActionHandler, Runnable {
    void perform();

    default void run() {
        perform();
    }

    static Action of(ParamKey key) {
        return key::run;
    }
}
