package unnamed;

import java.util.HashMap;
import java.util.Map;

public class ModuleBox extends Component {
    private final Map<AbstractView.Node, Component> positions = new HashMap<>();

    public static ModuleBox boxFor(ModuleInfo module) {
        ModuleBox box = new ModuleBox();
        box.put("module", module);
        return box;
    }

    public void setCompact(boolean compact) {
        put("compact", compact);
    }

    public void setSelectable(boolean selectable) {
        put("selectable", selectable);
    }

    public Map<AbstractView.Node, Component> getPositions() {
        return positions;
    }
}
