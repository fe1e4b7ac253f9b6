/*
 * The static factory qSq makes a fresh yC showing the given M2w item, enabled only when readOnly
 * is false.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.ZK2;

public class yC extends AbstractWidgetBuilder {
    public static yC qSq(M2w item, boolean readOnly, ZK2 doc) {
        yC builder = new yC();
        builder.setShownValue(item);
        builder.setEnabled(!readOnly);
        return builder;
    }
}
