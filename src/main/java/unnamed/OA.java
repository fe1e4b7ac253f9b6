/*
 * Builds an OA builder that shows item and is enabled only when readOnly is false.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.ZK2;

public class OA extends AbstractWidgetBuilder {
    public static OA qSq(hKB item, boolean readOnly, ZK2 doc) {
        OA builder = new OA();
        builder.setShownValue(item);
        builder.setEnabled(!readOnly);
        return builder;
    }
}
