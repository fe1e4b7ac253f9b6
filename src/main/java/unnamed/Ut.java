/*
 * qSq builds a fresh Ut, sets the Qqa item as its shown value, and enables it exactly when
 * readOnly is false.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.ZK2;

public class Ut extends AbstractWidgetBuilder {
    public static Ut qSq(Qqa item, boolean readOnly, ZK2 doc) {
        Ut builder = new Ut();
        builder.setShownValue(item);
        builder.setEnabled(!readOnly);
        return builder;
    }
}
