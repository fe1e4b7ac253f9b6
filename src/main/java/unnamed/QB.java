/*
 * qSq builds a QB that shows the given lQH item and is disabled when readOnly is true.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.ZK2;

public class QB extends AbstractWidgetBuilder {
    public static QB qSq(lQH item, boolean readOnly, ZK2 doc) {
        QB builder = new QB();
        builder.setShownValue(item);
        builder.setEnabled(!readOnly);
        return builder;
    }
}
