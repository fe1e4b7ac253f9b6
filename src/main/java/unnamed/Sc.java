/*
 * Builds an Sc widget that shows the given item and is enabled only when readOnly is false.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.ZK2;

public class Sc extends AbstractWidgetBuilder {
    public static Sc qSq(NDi item, boolean readOnly, ZK2 doc) {
        Sc builder = new Sc();
        builder.setShownValue(item);
        builder.setEnabled(!readOnly);
        return builder;
    }
}
