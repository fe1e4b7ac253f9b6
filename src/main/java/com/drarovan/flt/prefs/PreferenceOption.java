/*
 * An option identified by a UUID with a fixed enabled flag. Options keeps a list of these and
 * notifies its listeners each time one is added.
 */
package com.drarovan.flt.prefs;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import unnamed.PreferenceListener;

public class PreferenceOption
{
    private final UUID uuid;
    private boolean enabled;

    public PreferenceOption( UUID uuid, boolean enabled )
    {
        this.uuid = uuid;
        this.enabled = enabled;
    }

    public UUID getUuid()
    {
        return uuid;
    }

    public boolean isEnabled()
    {
        return enabled;
    }

    public static class Options
    {
        /**
         * Adding does not check for duplicates, so the same option or UUID can appear more than
         * once.
         */
        private final List<PreferenceOption> items = new ArrayList<>();
        private final List<PreferenceListener> listeners = new ArrayList<>();

        public List<PreferenceOption> getItems()
        {
            return items;
        }

        public void add( PreferenceOption option )
        {
            items.add( option );
            // Iterates over a copy so that a listener can add or remove listeners during the
            // callback without disturbing this loop.
            for ( PreferenceListener l : new ArrayList<>( listeners ) )
            {
                l.optionsChanged();
            }
        }

        public void addListener( PreferenceListener listener )
        {
            listeners.add( listener );
        }

        public void removeListener( PreferenceListener listener )
        {
            listeners.remove( listener );
        }
    }
}
