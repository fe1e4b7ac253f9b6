/*
 * Component whose content follows a "mode" prop: each mode change asks the factory for a new
 * widget.
 */
package unnamed;

public class PanelBuilder extends Component {
    private WidgetFactory factory;

    public static PanelBuilder create() {
        return new PanelBuilder();
    }

    public void setFactory(WidgetFactory factory) {
        this.factory = factory;
    }

    public Prop build() {
        Prop mode = prop("mode");
        // The factory is read when the listener fires, so setFactory must come before the first
        // mode change.
        mode.addListener(m -> setContent(factory.createWidget(m)));
        return mode;
    }
}
