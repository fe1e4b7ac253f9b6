/*
 * Factory for a widget builder that shows an item.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.ZK2;

public class Sg extends AbstractWidgetBuilder {
    public static Sg qSq(AIF item, boolean readOnly, ZK2 doc) {
        Sg builder = new Sg();
        builder.setShownValue(item);
        // The builder is enabled exactly when readOnly is false.
        builder.setEnabled(!readOnly);
        return builder;
    }
}
