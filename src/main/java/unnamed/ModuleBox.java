/*
 * Builds a box that lists the modules found on a model-object owner, one clickable label each, and
 * records which label stands for each port. An owner of any other kind yields an empty box with no
 * positions.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class ModuleBox extends Component {
    private final Map<AbstractView.Node, Component> positions = new HashMap<>();

    public static ModuleBox boxFor(ModuleInfo module) {
        ModuleBox box = new ModuleBox();
        box.put("module", module);
        if (module.getOwner() instanceof com.drarovan.ramona.core.ModelObject owner) {
            com.drarovan.ramona.core.Modules.forEachOf(owner, Module.class, null, m -> {
                Component entry = TextLabel.of(m.getName());
                // The routing view is looked up at click time, so the box must sit inside a
                // SignalRoutingView by then.
                entry.setAction(() -> ((SignalRoutingView) Widgets.findAncestor(box, SignalRoutingView.class)).setSelected(m));
                box.add(entry);
                // If two modules report the same port, the later module's label replaces the
                // earlier one.
                m.getPorts().forEach(port -> box.positions.put(port, entry));
            });
        }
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
