/*
 * Observable holder of the current pad chain, with listener registration.
 */
package unnamed;

public interface ChainValue {
    PadChain get();

    void addListener(ValueListener listener);

    void removeListener(ValueListener listener);
}
