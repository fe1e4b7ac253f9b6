/*
 * qSq builds a Qx that shows the given wtu item and is disabled when readOnly is true.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.ZK2;

public class Qx extends AbstractWidgetBuilder {
    public static Qx qSq(wtu item, boolean readOnly, ZK2 doc) {
        Qx builder = new Qx();
        builder.setShownValue(item);
        builder.setEnabled(!readOnly);
        return builder;
    }
}
