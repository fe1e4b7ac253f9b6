/*
 * A Component that keeps an ordered selection list and reports its last entry as the selected
 * module.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class SignalEditor extends Component {
    final List<Object> selection = new ArrayList<>();

    public Refreshable getSelectedModule() {
        // An empty list gives null; otherwise the newest entry is cast, so a non-Refreshable one
        // throws ClassCastException.
        return selection.isEmpty() ? null : (Refreshable) selection.get(selection.size() - 1);
    }
}
