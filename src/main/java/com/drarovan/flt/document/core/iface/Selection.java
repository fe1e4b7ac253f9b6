/*
 * Declares a selection identified by a meta id string.
 */
package com.drarovan.flt.document.core.iface;

public interface Selection {
    String getMetaId();
}
