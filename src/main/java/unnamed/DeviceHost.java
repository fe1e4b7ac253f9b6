package unnamed;

import com.drarovan.flt.document.core.iface.Document;

/**
 * Hosts a device's panel. It exposes the device's ref and document and lets callers swap the
 * active panel, toggle windowed mode or clear it.
 */
public interface DeviceHost {
    DeviceRef getRef();

    Document getDocument();

    ActivePanel getActivePanel();

    void setActivePanel(ActivePanel panel);

    void setWindowed(boolean windowed);

    void clear();
}
