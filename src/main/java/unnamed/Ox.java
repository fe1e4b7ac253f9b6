/*
 * Builds an Ox builder that shows item and is disabled when readOnly is true.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.ZK2;

public class Ox extends AbstractWidgetBuilder {
    public static Ox qSq(WOd item, boolean readOnly, ZK2 doc) {
        Ox builder = new Ox();
        builder.setShownValue(item);
        builder.setEnabled(!readOnly);
        return builder;
    }
}
