/*
 * Accessors for two Gn values and one further object.
 */
package unnamed;

import com.drarovan.ramona.core.Gn;

public interface ng {
    Gn ZvP();

    Gn dh_();

    Object TRR();
}
