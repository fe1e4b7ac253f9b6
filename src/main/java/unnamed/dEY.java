/*
 * Holds PDk data together with a name, an in-use flag and a list of tyj listeners. The flag starts
 * true. release sets it to false and sends every registered listener a tK that carries false.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class dEY {
    private final List<tyj> listeners = new ArrayList<>();
    private final PDk data;
    private boolean inUse = true;
    private String name;

    public dEY(PDk data) {
        this.data = data;
    }

    public boolean ig() {
        return inUse;
    }

    public void TRR(tyj listener) {
        listeners.add(listener);
    }

    public void XMn(tyj listener) {
        listeners.remove(listener);
    }

    public void qSq(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public PDk qSq() {
        return data;
    }

    public void release() {
        inUse = false;
        // The loop walks a copy, so a listener may remove itself during release without a
        // ConcurrentModificationException.
        for (tyj listener : new ArrayList<>(listeners)) {
            listener.eventOccurred(new tK(false));
        }
    }
}
