/*
 * Atom and object wrapper around a package-private document field, with a settable adapter and a
 * listener list for limitation changes.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.DocumentHandle;
import com.drarovan.ramona.core.RamonaAtom;
import com.drarovan.ramona.core.RamonaObject;

public class DocumentLimitationStateObject implements RamonaAtom, RamonaObject, DocumentHandle {
    ClipOwner document;
    private DocumentViewAdapter limitationsChanged;
    private final ListenerList limitationsChangedListeners = new ListenerList();

    public RamonaObject getDocumentValue() {
        // Casts the stored document, so a ClipOwner that is not a RamonaObject throws
        // ClassCastException; null is returned as null.
        return (RamonaObject) document;
    }

    public void setLimitationsChangedAdapter(DocumentViewAdapter adapter) {
        limitationsChanged = adapter;
    }

    /**
     * Listeners are kept in a dedicated ListenerList, separate from the adapter set above.
     */
    public void addLimitationsChangedListener(ValueListener listener) {
        limitationsChangedListeners.addListener(listener);
    }

    public void removeLimitationsChangedListener(ValueListener listener) {
        limitationsChangedListeners.removeListener(listener);
    }
}
