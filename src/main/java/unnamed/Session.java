/*
 * Holds a project with its session document and a device bank built from that document at
 * construction; all three are final, so they stay the same for the life of the object.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.Project;
import com.drarovan.flt.document.core.iface.SessionDocument;

public class Session {
    private final Project project;
    private final SessionDocument document;
    private final DeviceBank deviceBank;

    public Session(Project project, SessionDocument document) {
        this.project = project;
        this.document = document;
        deviceBank = new DeviceBank(document);
    }

    public Project getProject() {
        return project;
    }

    public SessionDocument getDocument() {
        return document;
    }

    public DeviceBank getDeviceBank() {
        return deviceBank;
    }
}
