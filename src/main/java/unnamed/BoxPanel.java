/*
 * Reports the component's sizes from its stored settings. Minimum and preferred size both come
 * from the "width" and "height" entries, and maximum size is unbounded in both directions.
 * setBounds stores its four values as one long array under "bounds".
 */
package unnamed;

public class BoxPanel extends Component {

    public Prop getEnabledTarget() {
        return prop("enabled");
    }

    public static BoxPanel horizontal(Object... parts) {
        return new BoxPanel().with(parts);
    }

    public static BoxPanel vertical(Object... parts) {
        return new BoxPanel().with(parts);
    }

    public com.drarovan.base.geom.Extent minimumSize() {
        return new com.drarovan.base.geom.Extent(size("width"), size("height"));
    }

    public com.drarovan.base.geom.Extent preferredSize() {
        return minimumSize();
    }

    public com.drarovan.base.geom.Extent maximumSize() {
        return new com.drarovan.base.geom.Extent(Long.MAX_VALUE, Long.MAX_VALUE);
    }

    /**
     * Only a Pixels value counts. Any other value, or a missing key, yields 0, so a panel with no
     * size settings has a minimum size of 0 by 0.
     */
    private long size(String key) {
        return settings.get(key) instanceof Pixels p ? p.getSize() : 0L;
    }

    public void setBounds(long x, long y, long width, long height) {
        put("bounds", new long[] {x, y, width, height});
    }
}
