/*
 * Lets callers read a selection model and replace or clear the active items.
 */
package com.drarovan.flt.widget.core.timeline;

import java.util.List;

public interface SelectionHost {
    Object getSelectionModel();

    void setActiveItems(List items);

    void clearActiveItems();
}
