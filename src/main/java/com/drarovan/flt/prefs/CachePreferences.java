/*
 * Holds the decoding-cache settings: the cache location, a second location named locationSource,
 * two decimal limits, and a flag that records whether the two locations differ.
 */
package com.drarovan.flt.prefs;

import com.drarovan.ramona.core.Directory;
import java.util.Objects;
import unnamed.BoolSetting;
import unnamed.DecimalSetting;
import unnamed.ValueListener;

public class CachePreferences {
    private final Directory location;
    private final Directory locationSource;
    private final DecimalSetting rootLimit = new DecimalSetting("cache.decoding.root_limit", 2.0, 0.0, 1000.0);
    private final DecimalSetting auxLimit = new DecimalSetting("cache.decoding.aux_limit", 0.5, 0.0, 1000.0);
    private final BoolSetting locationChanged = new BoolSetting(false);

    public CachePreferences() {
        location = new Directory("cache.decoding.location", null);
        locationSource = new Directory("cache.decoding.location_source", null);
        // Compares the two locations with Objects.equals, so two nulls count as unchanged. Only
        // location has this listener, so changing locationSource alone leaves the flag as it was.
        ValueListener changed = c -> locationChanged.setBoolValue(!Objects.equals(location.getValue(), locationSource.getValue()));
        location.addListener(changed);
    }

    public Directory getLocation() {
        return location;
    }

    public Directory getLocationSource() {
        return locationSource;
    }

    public DecimalSetting getRootLimit() {
        return rootLimit;
    }

    public DecimalSetting getAuxLimit() {
        return auxLimit;
    }

    public BoolSetting getLocationChanged() {
        return locationChanged;
    }
}
