/*
 * qSq builds a fresh Tu, sets the chK item as its shown value, and enables it exactly when
 * readOnly is false.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.ZK2;

public class Tu extends AbstractWidgetBuilder {
    public static Tu qSq(chK item, boolean readOnly, ZK2 doc) {
        Tu builder = new Tu();
        builder.setShownValue(item);
        builder.setEnabled(!readOnly);
        return builder;
    }
}
