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

    @Override
    public String toString()
    {
        return TYPE.getName();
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
