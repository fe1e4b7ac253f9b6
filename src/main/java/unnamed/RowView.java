/*
 * Component whose title property is stored under the key "text".
 */
package unnamed;

public class RowView extends Component {
    public Prop titleProperty() {
        return prop("text");
    }
}
