/*
 * An interface whose implementers hand out their cells as a list of Component.
 */
package unnamed;

import java.util.List;

public interface DeviceLayout {
    List<Component> getCells();
}
