/*
 * Looks up the default theme's style registered under the name title.
 */
package unnamed;

public interface TitleStyle {
    static Style create() {
        return Theme.getDefault().get("title");
    }
}
