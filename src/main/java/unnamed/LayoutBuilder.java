/*
 * Box builder with factories for default, sized and horizontal variants, and a helper that appends
 * separators.
 */
package unnamed;

public class LayoutBuilder extends Box {
    public static LayoutBuilder create() {
        return new LayoutBuilder();
    }

    public static LayoutBuilder create(Sizing sizing) {
        LayoutBuilder builder = new LayoutBuilder();
        builder.setSizing(sizing);
        return builder;
    }

    /**
     * Only this factory sets the orientation key; the others leave it unset.
     */
    public static LayoutBuilder createHorizontal() {
        LayoutBuilder builder = new LayoutBuilder();
        builder.put("orientation", com.drarovan.base.geom.Orientation.HORIZONTAL);
        return builder;
    }

    /**
     * Appends a newly created Separator on every call.
     */
    public void addSeparator() {
        add(Separator.create());
    }
}
