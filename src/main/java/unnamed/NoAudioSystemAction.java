/*
 * Cell factory that renders any audio system value as a label of its String.valueOf text, so null
 * shows "null".
 */
package unnamed;

import com.drarovan.flt.document.core.iface.ProjectDocument;

public class NoAudioSystemAction implements CellFactory {
    public NoAudioSystemAction(StudioIoPanel owner, ProjectDocument document) {
    }

    public Component createWidget(Object audioSystem) {
        return LabelWidget.create(String.valueOf(audioSystem));
    }
}
