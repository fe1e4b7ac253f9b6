/*
 * Exposes two Gn values through ig and kKV.
 */
package unnamed;

import com.drarovan.ramona.core.Gn;

public interface sop {
    Gn ig();

    Gn kKV();
}
