/*
 * qSq builds a fresh UC, sets the iAI item as its shown value, and enables it exactly when
 * readOnly is false.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.ZK2;

public class UC extends AbstractWidgetBuilder {
    public static UC qSq(iAI item, boolean readOnly, ZK2 doc) {
        UC builder = new UC();
        builder.setShownValue(item);
        builder.setEnabled(!readOnly);
        return builder;
    }
}
