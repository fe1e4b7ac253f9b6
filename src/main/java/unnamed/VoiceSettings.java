/*
 * Accessors for a device's voice configuration: polyphony and its defaults, voice toggle and mode,
 * retrigger, glide time, stacking, and active and maximum voice counts.
 */
package unnamed;

import com.drarovan.ramona.core.IntParameter;
import com.drarovan.ramona.core.RealParameter;

public interface VoiceSettings {
    Component getDetail();

    Object getCanBePolyphonic();

    Object getPolyphonicByDefault();

    IntParameter getPolyphony();

    Object getVoiceToggle();

    ParameterModel getVoiceMode();

    Object getRetrigger();

    RealParameter getGlideTime();

    IntParameter getVoiceStacking();

    Object getActiveVoices();

    Object getMaxVoices();
}
