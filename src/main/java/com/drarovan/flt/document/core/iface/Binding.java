/*
 * Declares an empty marker type; implementing it adds no methods or behaviour.
 */
package com.drarovan.flt.document.core.iface;

public interface Binding {
}
