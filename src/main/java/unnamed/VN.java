/*
 * qSq builds a fresh VN, sets the Hvp item as its shown value, and enables it exactly when
 * readOnly is false.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.ZK2;

public class VN extends AbstractWidgetBuilder {
    public static VN qSq(Hvp item, boolean readOnly, ZK2 doc) {
        VN builder = new VN();
        builder.setShownValue(item);
        builder.setEnabled(!readOnly);
        return builder;
    }
}
