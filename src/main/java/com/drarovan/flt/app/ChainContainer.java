/*
 * A device that holds other devices. A single shared context tells the framework that its child
 * list lives under the "children" field and its activity under the "active" field. It starts
 * active, can be selected but not collapsed, and does nothing extra when children are inserted or
 * removed.
 */
package com.drarovan.flt.app;

import unnamed.ChildListField;
import unnamed.ContainerDeviceContext;
import unnamed.CoreDevice;

public class ChainContainer extends CoreDevice
{
    /**
     * One field descriptor is shared by all instances, and its toString supplies the key that the
     * context hands out.
     */
    private static final ChildListField DEVICES = new ChildListField()
    {
        @Override
        public String toString()
        {
            return "children";
        }
    };

    private static final ContainerDeviceContext CONTEXT = new ContainerDeviceContext()
    {
        @Override
        public Object getActiveField()
        {
            return "active";
        }

        @Override
        public ChildListField getChildrenField()
        {
            return DEVICES;
        }
    };

    public ChainContainer()
    {
        // Marked active at creation, so a new container starts switched on.
        active = true;
    }

    @Override
    public String toString()
    {
        return "device_container";
    }

    @Override
    public CoreDevice getCoreDevice()
    {
        return this;
    }

    @Override
    public ContainerDeviceContext getContext()
    {
        return CONTEXT;
    }

    @Override
    public boolean isSelectable()
    {
        return true;
    }

    @Override
    public boolean isCollapsible()
    {
        return false;
    }

    /**
     * Both range hooks are empty, so inserting or removing children triggers no extra work here.
     */
    @Override
    protected void onRangeInserted( int start, int count )
    {
    }

    @Override
    protected void onRangeRemoved( int start, int count )
    {
    }
}
