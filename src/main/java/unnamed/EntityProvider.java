/*
 * Supplies the core Entity that serves as a configuration view.
 */
package unnamed;

import com.drarovan.ramona.core.Entity;

public interface EntityProvider {
    Entity getConfigView();
}
