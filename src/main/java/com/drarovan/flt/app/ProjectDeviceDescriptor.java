/*
 * Builds a descriptor for a device from its name, with a component listing title, creator,
 * category and description as entries that share one active flag. It also names the fields used
 * for devices, enablement and custom name.
 */
package com.drarovan.flt.app;

import java.util.List;

import unnamed.BoolValue;
import unnamed.ComponentDescriptor;
import unnamed.PropertyEntry;

public class ProjectDeviceDescriptor extends unnamed.DeviceDescriptor
{
    public ProjectDeviceDescriptor( ProjectDevice device )
    {
        // Uses the name at construction time, which is why ProjectDevice drops its cached
        // descriptor on rename.
        super( device.getName(), -1 );
        BoolValue active = new BoolValue( true );
        setComponent( new ComponentDescriptor.Of( device.getName(), "", null, List.of(
                new PropertyEntry.Of( "Title", null, device.getTitle(), active ),
                new PropertyEntry.Of( "Creator", null, device.getCreator(), active ),
                new PropertyEntry.Of( "Category", null, device.getCategory(), active ),
                new PropertyEntry.Of( "Description", null, device.getDescription(), active ) ), device.getDevice() ) );
    }

    @Override
    public Object devicesField()
    {
        return "devices";
    }

    @Override
    public Object enabledField()
    {
        return "enabled";
    }

    @Override
    public Object customNameField()
    {
        return "custom_name";
    }
}
