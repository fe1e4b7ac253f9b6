/*
 * qSq builds a Qj that shows the given loh item and is disabled when readOnly is true.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.ZK2;

public class Qj extends AbstractWidgetBuilder {
    public static Qj qSq(loh item, boolean readOnly, ZK2 doc) {
        Qj builder = new Qj();
        builder.setShownValue(item);
        builder.setEnabled(!readOnly);
        return builder;
    }
}
