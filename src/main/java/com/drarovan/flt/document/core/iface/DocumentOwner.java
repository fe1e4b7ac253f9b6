/*
 * Declares an object from which a Document can be obtained through a single getter.
 */
package com.drarovan.flt.document.core.iface;

public interface DocumentOwner {
    Document getDocument();
}
