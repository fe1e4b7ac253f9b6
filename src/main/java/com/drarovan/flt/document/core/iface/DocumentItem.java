/*
 * Describes a tree item that knows its parent and has a label, whose value is a component
 * property.
 */
package com.drarovan.flt.document.core.iface;

import unnamed.Component;

public interface DocumentItem {
    DocumentItem parent();

    Label label();

    interface Label {
        Component.Prop value();
    }
}
