/*
 * Declares an interface with no members, so implementing it adds nothing.
 */
package unnamed;

import com.drarovan.ramona.core.Copier;
import com.drarovan.ramona.core.InvariantFailedException;

public interface AbstractFloatNoteClipContract {

}
