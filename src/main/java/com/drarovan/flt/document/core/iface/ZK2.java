/*
 * Declares an empty marker type; ProjectDocument extends it.
 */
package com.drarovan.flt.document.core.iface;

public interface ZK2 {
}
