/*
 * The static factory qSq makes a fresh yc showing the given ycH item, enabled only when readOnly
 * is false.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.ZK2;

public class yc extends AbstractWidgetBuilder {
    public static yc qSq(ycH item, boolean readOnly, ZK2 doc) {
        yc builder = new yc();
        builder.setShownValue(item);
        builder.setEnabled(!readOnly);
        return builder;
    }
}
