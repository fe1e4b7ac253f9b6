/*
 * Abstract base of the floating device metadata widget. copy duplicates the object through Copier
 * as a FloatDeviceMetadataWidget, and getWidgetType reports the shared
 * FloatNoteClipMetadataWidgetType instance. initializeBase is an empty step that the concrete
 * class runs after its defaults.
 */
package unnamed;

import com.drarovan.ramona.core.Copier;
import com.drarovan.ramona.core.InvariantFailedException;

public abstract class AbstractFloatDeviceMetadataWidget extends NoteClipMetadataWidget implements AbstractFloatDeviceContract {

    protected AbstractFloatDeviceMetadataWidget() {
    }

    protected final void initializeBase() {
    }

    public FloatDeviceMetadataWidget copy() {
        return (FloatDeviceMetadataWidget) new Copier().copy((FloatDeviceMetadataWidget) this);
    }

    public FloatNoteClipMetadataWidgetType getWidgetType() {
        return FloatNoteClipMetadataWidgetType.INSTANCE;
    }

    @Override
    public void checkInvariants() throws InvariantFailedException {
        super.checkInvariants();
    }
}
