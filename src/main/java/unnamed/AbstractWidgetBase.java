/*
 * ContentFrame base that is also a StateOwner and NodeAccessor. validate runs checkInvariants and
 * may throw InvariantFailedException.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;

public abstract class AbstractWidgetBase extends ContentFrame implements StateOwner, NodeAccessor {
    public void validate() throws InvariantFailedException {
        checkInvariants();
    }
}
