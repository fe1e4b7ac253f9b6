/*
 * Creates a component that stores the given slot provider under the key provider.
 */
package unnamed;

public class ConnectorView extends Component {
    public static ConnectorView create(Component owner, SlotProvider provider) {
        ConnectorView view = new ConnectorView();
        view.put("provider", provider);
        return view;
    }
}
