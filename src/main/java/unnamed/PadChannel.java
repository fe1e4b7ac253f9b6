/*
 * Mute, solo and muted-by-solo state of a pad channel.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanValue;

public interface PadChannel {
    ObservableFlag getMute();

    BooleanValue getSolo();

    BooleanValue getMutedBySolo();
}
