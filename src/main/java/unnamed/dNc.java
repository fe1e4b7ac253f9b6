/*
 * Resource contract that exposes state, a store, a document, a location chain and a dEY, plus two
 * actions and a check on an entry.
 */
package unnamed;

public interface dNc extends com.drarovan.ramona.core.pQe {
    boolean MFL();

    State xnW();

    lJM qSq();

    Store OBv();

    com.drarovan.flt.document.core.iface.ZK2 YDq();

    dEY TRR();

    void XMn();

    void ZvP();

    boolean XFP(Nd1 entry);

    interface State {
        boolean vbH();
    }

    interface Store {
        void qSq(W1t value);

        Object qSq();
    }
}
