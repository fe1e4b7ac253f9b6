/*
 * A panel that shows one device of a project and remembers which panel is active. Unless the shown
 * device is pinned, each getRef call switches it to the project's currently selected device.
 */
package com.drarovan.flt.app;

import com.drarovan.flt.document.core.iface.Document;
import unnamed.ActivePanel;
import unnamed.DeviceRef;

public class DeviceWindow extends unnamed.PanelLayout implements unnamed.DeviceHost
{
    private final CurrentProject project;
    private ActivePanel activePanel;
    private ProjectDevice device;

    public DeviceWindow( CurrentProject project )
    {
        super( "Device", 600, 400 );
        this.project = project;
    }

    @Override
    public DeviceRef getRef()
    {
        // A pinned device stays shown across selection changes. An unpinned or absent device is
        // replaced by the current selection, which may be null.
        if ( device == null || !Boolean.TRUE.equals( device.getSettings().pinnedValue().get() ) )
        {
            device = project.getSelectedDevice();
        }
        return device;
    }

    @Override
    public Document getDocument()
    {
        return project;
    }

    @Override
    public ActivePanel getActivePanel()
    {
        return activePanel;
    }

    @Override
    public void setActivePanel( ActivePanel panel )
    {
        activePanel = panel;
    }

    /**
     * Windowed mode changes are ignored.
     */
    @Override
    public void setWindowed( boolean windowed )
    {
    }

    /**
     * Clearing forgets only the active panel; the device stays until the next getRef.
     */
    @Override
    public void clear()
    {
        activePanel = null;
    }
}
