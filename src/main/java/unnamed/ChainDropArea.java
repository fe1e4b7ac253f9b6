/*
 * Wraps content in a drop area that keeps the slot provider as a setting.
 */
package unnamed;

public class ChainDropArea extends Component {
    public static ChainDropArea create(SlotProvider provider, Component content) {
        ChainDropArea area = new ChainDropArea();
        area.put("provider", provider);
        area.add(content);
        return area;
    }
}
