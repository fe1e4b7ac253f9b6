/*
 * qSq builds a QE that shows the given byI item and is disabled when readOnly is true.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.ZK2;

public class QE extends AbstractWidgetBuilder {
    public static QE qSq(byI item, boolean readOnly, ZK2 doc) {
        QE builder = new QE();
        builder.setShownValue(item);
        builder.setEnabled(!readOnly);
        return builder;
    }
}
