/*
 * Component holding a title string. fromText is an alias of create, and the label style is stored
 * under labelStyle.
 */
package unnamed;

public class TitleWidget extends Component {
    public static TitleWidget create(String title) {
        return new TitleWidget().with(title);
    }

    public static TitleWidget fromText(String title) {
        return create(title);
    }

    public void setLabelStyle(LabelStyle style) {
        put("labelStyle", style);
    }
}
