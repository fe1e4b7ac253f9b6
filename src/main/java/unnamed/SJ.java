/*
 * SJ.OBv makes a builder that shows the given item and is enabled unless readOnly is true.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.ZK2;

public class SJ extends AbstractWidgetBuilder {
    public static SJ OBv(dgq item, boolean readOnly, ZK2 doc) {
        SJ builder = new SJ();
        builder.setShownValue(item);
        builder.setEnabled(!readOnly);
        return builder;
    }
}
