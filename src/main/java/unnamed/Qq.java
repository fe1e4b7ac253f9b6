/*
 * qSq builds a Qq that shows the given bkv item and is disabled when readOnly is true.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.ZK2;

public class Qq extends AbstractWidgetBuilder {
    public static Qq qSq(bkv item, boolean readOnly, ZK2 doc) {
        Qq builder = new Qq();
        builder.setShownValue(item);
        builder.setEnabled(!readOnly);
        return builder;
    }
}
