/*
 * Fixed size specifications with no fields. Each constant is a separate instance, so they are told
 * apart only by identity.
 */
package unnamed;

public class SizeSpec {
    public static final SizeSpec AUTO = new SizeSpec();
    public static final SizeSpec FILL = new SizeSpec();
    public static final SizeSpec SMALL = new SizeSpec();
    public static final SizeSpec MEDIUM = new SizeSpec();
    public static final SizeSpec LARGE = new SizeSpec();
    public static final SizeSpec EXPAND = new SizeSpec();
}
