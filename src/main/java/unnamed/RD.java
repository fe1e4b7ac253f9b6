/*
 * qSq builds an RD that shows the given wDC item and is disabled when readOnly is true.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.ZK2;

public class RD extends AbstractWidgetBuilder {
    public static RD qSq(wDC item, boolean readOnly, ZK2 doc) {
        RD builder = new RD();
        builder.setShownValue(item);
        builder.setEnabled(!readOnly);
        return builder;
    }
}
