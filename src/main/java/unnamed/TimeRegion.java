/*
 * Contract for a region giving an absolute snap value and a highlight model.
 */
package unnamed;

import com.drarovan.ramona.core.HighlightModel;

public interface TimeRegion {
    Object getAbsoluteSnap();

    HighlightModel getHighlightModel();
}
