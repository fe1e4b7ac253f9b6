/*
 * qSq builds a fresh VI, sets the FoS item as its shown value, and enables it exactly when
 * readOnly is false.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.ZK2;

public class VI extends AbstractWidgetBuilder {
    public static VI qSq(FoS item, boolean readOnly, ZK2 doc) {
        VI builder = new VI();
        builder.setShownValue(item);
        builder.setEnabled(!readOnly);
        return builder;
    }
}
