/*
 * An immutable bundle of the theme and the section items a browser starts with, all set once in
 * the constructor. getTheme and getStyle return the same theme. The section getters return Object,
 * so callers such as BrowserBase.getCurrentSection cast the result back to SectionItem. No
 * argument is checked, so any of them may be null.
 */
package unnamed;

public class BrowserInput {
    private final Theme theme;
    private final SectionItem primary;
    private final SectionItem focus;
    private final SplitSection splitSection;
    private final SectionItem secondary;
    private final SectionItem tertiary;
    private final SectionItem quaternary;

    public BrowserInput(Theme theme, SectionItem primary, SectionItem focus, SplitSection splitSection, SectionItem secondary, SectionItem tertiary, SectionItem quaternary) {
        this.theme = theme;
        this.primary = primary;
        this.focus = focus;
        this.splitSection = splitSection;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
    }

    public Theme getTheme() {
        return theme;
    }

    public Theme getStyle() {
        return theme;
    }

    public Object getPrimary() {
        return primary;
    }

    public Object getFocus() {
        return focus;
    }

    public SplitSection getSplitSection() {
        return splitSection;
    }

    public Object getSecondary() {
        return secondary;
    }

    public Object getTertiary() {
        return tertiary;
    }

    public Object getQuaternary() {
        return quaternary;
    }
}
