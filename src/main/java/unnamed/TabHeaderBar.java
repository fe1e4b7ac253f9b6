/*
 * Provides a tab bar component; create returns a new instance with no further setup.
 */
package unnamed;

public class TabHeaderBar extends Component implements TabBar {
    public static TabHeaderBar create() {
        return new TabHeaderBar();
    }
}
