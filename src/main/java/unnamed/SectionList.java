/*
 * Component that adds the given sections as children in argument order.
 */
package unnamed;

public class SectionList extends Component {
    public SectionList(Component... sections) {
        for (Component section : sections) {
            add(section);
        }
    }
}
