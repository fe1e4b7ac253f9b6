/*
 * Declares a session that exposes its transport state through one getter.
 */
package com.drarovan.flt.document.core.iface;

import unnamed.TransportState;

public interface SessionDocument {
    TransportState getTransport();
}
