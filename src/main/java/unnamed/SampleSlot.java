/*
 * Slot that gives access to its sample document.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.SampleDocument;

public interface SampleSlot {
    SampleDocument getDocument();
}
