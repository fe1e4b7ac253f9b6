/*
 * Selector component over a fixed list of choices, built through create, whose setters store the
 * selection model, description, title, audio engine and document context.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.AudioEngine;
import com.drarovan.flt.document.core.iface.DocumentContext;
import java.util.List;

public class RoutingSelector extends Component {
    /**
     * Stored as passed, not copied, so later changes to the caller's list show here.
     */
    private final List<Object> choices;
    private ValueModel selection;
    private String description;
    private String title;
    private AudioEngine engine;
    private DocumentContext context;

    /**
     * Private, so create is the only way to construct one from outside.
     */
    private RoutingSelector(List<Object> choices) {
        this.choices = choices;
    }

    public static RoutingSelector create(List<Object> choices) {
        return new RoutingSelector(choices);
    }

    public void setSelection(ValueModel selection) {
        this.selection = selection;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setEngine(AudioEngine engine) {
        this.engine = engine;
    }

    public void setContext(DocumentContext context) {
        this.context = context;
    }
}
