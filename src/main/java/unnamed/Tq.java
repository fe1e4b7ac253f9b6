/*
 * qSq builds a Tq that shows the given item and is enabled unless readOnly is set.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.ZK2;

public class Tq extends AbstractWidgetBuilder {
    public static Tq qSq(hmw item, boolean readOnly, ZK2 doc) {
        Tq builder = new Tq();
        builder.setShownValue(item);
        builder.setEnabled(!readOnly);
        return builder;
    }
}
