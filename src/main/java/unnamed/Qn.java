/*
 * qSq builds a Qn that shows the given GJH item and is disabled when readOnly is true.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.ZK2;

public class Qn extends AbstractWidgetBuilder {
    public static Qn qSq(GJH item, boolean readOnly, ZK2 doc) {
        Qn builder = new Qn();
        builder.setShownValue(item);
        builder.setEnabled(!readOnly);
        return builder;
    }
}
