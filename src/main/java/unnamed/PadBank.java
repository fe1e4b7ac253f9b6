/*
 * Bank of pad chains with a selected chain, a membership test and value listeners.
 */
package unnamed;

public interface PadBank {
    PadChain getSelected();

    boolean contains(PadChain chain);

    void addListener(ObjectValueListener listener);

    void removeListener(ObjectValueListener listener);
}
