/*
 * create builds a new SectionHeader for the given collapse model.
 */
package unnamed;

public class HeaderFactory {
    public static SectionHeader create(CollapseModel model) {
        return new SectionHeader(model);
    }
}
