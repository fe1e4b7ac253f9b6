/*
 * Contract for a sampler zone: group flag, sample slot, owning device, key tracking with a
 * settable amount, root key, tuning, gain, reverse, play and loop bounds, loop crossfade, time
 * region and typed adapters.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanValue;
import com.drarovan.ramona.core.DeviceNode;

public interface SamplerZone {
    boolean isGroupZone();

    SampleSlot getSampleSlot();

    DeviceNode getOwner();

    Object getKeyTrack();

    double getKeyTrackAmount();

    void setKeyTrackAmount(double amount);

    Object getRootKey();

    Object getFineTune();

    Object getGain();

    BooleanValue getReverse();

    Object getLoopMode();

    Object getPlayStart();

    Object getPlayEnd();

    Object getLoopStart();

    Object getLoopEnd();

    Object getLoopCrossfade();

    Object getAdapter(Class type);

    TimeRegion getRegion();
}
