/*
 * The icon name is the id's string form plus .svg, so grid becomes grid.svg.
 */
package com.drarovan.flt.widget.core.timeline;

import unnamed.ChildAccess;
import unnamed.DisplayName;
import unnamed.NamedValue;

class ViewIconProvider implements ChildAccess {
    public DisplayName getIconName(Object id) {
        return new NamedValue(id + ".svg");
    }
}
