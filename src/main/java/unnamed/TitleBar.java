/*
 * Bar component whose factory adds its single title label as a child. It stores a selectable
 * subject under the key subject.
 */
package unnamed;

public class TitleBar extends Component {
    private final TextLabel title = new TextLabel();

    public static TitleBar create() {
        TitleBar bar = new TitleBar();
        bar.add(bar.title);
        return bar;
    }

    public void setSubject(Selectable subject) {
        put("subject", subject);
    }

    public TextLabel titleLabel() {
        return title;
    }
}
