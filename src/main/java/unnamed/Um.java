/*
 * qSq builds a fresh Um, sets the jpl item as its shown value, and enables it exactly when
 * readOnly is false.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.ZK2;

public class Um extends AbstractWidgetBuilder {
    public static Um qSq(jpl item, boolean readOnly, ZK2 doc) {
        Um builder = new Um();
        builder.setShownValue(item);
        builder.setEnabled(!readOnly);
        return builder;
    }
}
