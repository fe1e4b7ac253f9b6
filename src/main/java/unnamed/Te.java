/*
 * Builds a Te that shows the given item and is enabled unless readOnly is true.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.ZK2;

public class Te extends AbstractWidgetBuilder {
    public static Te qSq(qqp item, boolean readOnly, ZK2 doc) {
        Te builder = new Te();
        builder.setShownValue(item);
        builder.setEnabled(!readOnly);
        return builder;
    }
}
