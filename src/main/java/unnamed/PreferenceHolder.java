/*
 * Joins the two imported property interfaces without adding any members.
 */
package unnamed;

import com.drarovan.ramona.core.PropValue;
import com.drarovan.ramona.core.PropertyHolderHandle;

public interface PreferenceHolder extends PropValue, PropertyHolderHandle {
}
