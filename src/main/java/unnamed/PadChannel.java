package unnamed;

import com.drarovan.ramona.core.BooleanValue;

public interface PadChannel {
    BooleanValue getMute();

    BooleanValue getSolo();

    BooleanValue getMutedBySolo();
}
