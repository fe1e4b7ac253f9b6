/*
 * The static builder makes a new instance that shows the given item and is enabled only when
 * readOnly is false.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.ZK2;

public class TD extends AbstractWidgetBuilder {
    public static TD qSq(aS1 item, boolean readOnly, ZK2 doc) {
        TD builder = new TD();
        builder.setShownValue(item);
        builder.setEnabled(!readOnly);
        return builder;
    }
}
