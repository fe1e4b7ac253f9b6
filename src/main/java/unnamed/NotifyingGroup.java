/*
 * Holds a public, mutable list of BoolReceiver objects that callers fill directly.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class NotifyingGroup {
    public final List<BoolReceiver> receivers = new ArrayList<>();
}
