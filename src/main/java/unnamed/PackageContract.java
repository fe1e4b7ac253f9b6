/*
 * Contract that exposes a single core Binding.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;

public interface PackageContract {
    Binding getBinding();
}
