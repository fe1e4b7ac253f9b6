/*
 * A named chain of devices whose type descriptor maps its devices, enabled flag and custom name to
 * fixed field keys. For display it falls back to the type's name when unnamed, and it reports no
 * template.
 */
package com.drarovan.flt.app;

import unnamed.AbstractDevice;
import unnamed.DeviceDescriptor;
import unnamed.DeviceTemplate;

public class DeviceChain extends AbstractDevice implements unnamed.DeviceNode
{
    private static final DeviceDescriptor TYPE = new DeviceDescriptor( "device_chain", -1 )
    {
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
    };

    public DeviceChain()
    {
        // The default chain starts with an empty name.
        this( "" );
    }

    public DeviceChain( String name )
    {
        initNames( name, "" );
    }

    @Override
    public String toString()
    {
        // An empty name shows the descriptor's name instead.
        return name.isEmpty() ? TYPE.getName() : name;
    }

    @Override
    public void setEnabled( boolean value )
    {
        super.setEnabled( value );
    }

    @Override
    public void removeAllDevices()
    {
        super.removeAllDevices();
    }

    @Override
    public DeviceTemplate getTemplate()
    {
        return null;
    }

    @Override
    public DeviceDescriptor getDescriptor()
    {
        return TYPE;
    }
}
