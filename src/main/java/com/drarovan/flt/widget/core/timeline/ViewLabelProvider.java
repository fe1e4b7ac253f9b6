/*
 * The label is the translation found for the id's string form, so a null id is looked up as null.
 */
package com.drarovan.flt.widget.core.timeline;

import unnamed.DisplayName;
import unnamed.LabelProvider;
import unnamed.NamedValue;
import unnamed.Translations;

class ViewLabelProvider implements LabelProvider {
    public DisplayName getLabel(Object id) {
        return new NamedValue(Translations.get(String.valueOf(id)));
    }
}
