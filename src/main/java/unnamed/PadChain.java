/*
 * Describes one chain on a pad: its naming, device info, channel and state values, a nested color
 * setting, features looked up by type, and a select action.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.DeviceInfo;

public interface PadChain {
    String getName();

    Object getNameValue();

    DeviceInfo getInfo();

    PadChannel getChannel();

    com.drarovan.ramona.core.BooleanValue getEnabledValue();

    Object getTriggerValue();

    Object getLevelValue();

    Object getSelection();

    ColorSetting getColorSetting();

    Object getFeature(Class type);

    void select();

    interface ColorSetting {
        Object getValue();
    }
}
