/*
 * Record of the styles used to paint pads.
 */
package unnamed;

public record PadStyles(Style getBackground, Style getMutedBackground, Style getEmptyBackground, Style getBorder, Style getHighlightBorder, Style getPlaceholder, Style getLevelFill, Style getChokeFill) {
    /**
     * Six styles share Style.INSTANCE, while level fill and choke fill get their own named styles.
     * The accessors carry the get prefix because the components are named that way.
     */
    public static final PadStyles DEFAULT = new PadStyles(Style.INSTANCE, Style.INSTANCE, Style.INSTANCE, Style.INSTANCE, Style.INSTANCE, Style.INSTANCE, new Style("level fill"), new Style("choke fill"));
}
