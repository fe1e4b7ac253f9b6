/*
 * Abstract base of the floating note clip metadata widget. copy duplicates the object through
 * Copier as a FloatNoteClipMetadataWidget, and getWidgetType reports
 * PresetMetadataLibrary.INSTANCE. initializeBase is an empty step that the concrete class calls
 * after initMetadataWidget.
 */
package unnamed;

import com.drarovan.ramona.core.Copier;
import com.drarovan.ramona.core.InvariantFailedException;

public abstract class AbstractFloatNoteClipMetadataWidget
        extends LibraryWidget
        implements AbstractFloatNoteClipContract {

    protected AbstractFloatNoteClipMetadataWidget() {
    }

    protected final void initializeBase() {
    }

    public FloatNoteClipMetadataWidget copy() {
        return (FloatNoteClipMetadataWidget) new Copier().copy((FloatNoteClipMetadataWidget) this);
    }

    public PresetMetadataLibrary getWidgetType() {
        return PresetMetadataLibrary.INSTANCE;
    }

    @Override
    public void checkInvariants() throws InvariantFailedException {
        super.checkInvariants();
    }
}
