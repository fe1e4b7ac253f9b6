/*
 * qSq builds an RA that shows the given QkW item and is disabled when readOnly is true.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.ZK2;

public class RA extends AbstractWidgetBuilder {
    public static RA qSq(QkW item, boolean readOnly, ZK2 doc) {
        RA builder = new RA();
        builder.setShownValue(item);
        builder.setEnabled(!readOnly);
        return builder;
    }
}
