/*
 * Adapts a ValueListener to Consumer by sending each accepted object to eventOccurred.
 */
package unnamed;

record ValueListenerBridge(ValueListener listener) implements java.util.function.Consumer<Object> {
    @Override
    public void accept(Object value) {
        listener.eventOccurred(value);
    }
}
