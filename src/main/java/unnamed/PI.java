/*
 * Builds a PI builder that shows item and is enabled unless readOnly is set.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.ZK2;

public class PI extends AbstractWidgetBuilder {
    public static PI qSq(dgq item, boolean readOnly, ZK2 doc) {
        PI builder = new PI();
        builder.setShownValue(item);
        builder.setEnabled(!readOnly);
        return builder;
    }
}
