/*
 * Supplies a theme, and getPalette by default simply returns the result of getTheme.
 */
package unnamed;

public interface StringMetadataFieldWidgetInterface {
    Theme getTheme();

    default Theme getPalette() {
        return getTheme();
    }
}
