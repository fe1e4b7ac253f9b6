/*
 * Serves as a display name that wraps an icon path; toString returns the path unchanged.
 */
package unnamed;

public class SvgIcon implements DisplayName {
    private final String path;

    public SvgIcon(String path) {
        this.path = path;
    }

    @Override
    public String toString() {
        return path;
    }
}
