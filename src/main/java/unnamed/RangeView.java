/*
 * View model exposing a navigator string property plus start and end positions.
 */
package unnamed;

import com.drarovan.ramona.core.StringPropertyRef;

public interface RangeView extends ViewModel
{
    StringPropertyRef getNavigator();
    Position getStart();
    Position getEnd();
}
