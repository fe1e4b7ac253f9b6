/*
 * Controller owning one View, whose PinEnabled property starts as true.
 */
package unnamed;

public class AppController {
    private final View view = new View();

    public View getView() {
        return view;
    }

    public static class View {
        private final PinEnabled pinEnabled = new PinEnabled();

        public PinEnabled getPinEnabled() {
            return pinEnabled;
        }
    }

    /**
     * Boolean property with no initial owner value; the constructor sets it to true.
     */
    public static class PinEnabled extends Component.Prop implements com.drarovan.ramona.core.BoolExpression {
        public PinEnabled() {
            super(null);
            set(true);
        }
    }
}
