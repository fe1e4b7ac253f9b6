/*
 * Style holder for cell width, minimum cell width, margins, gaps and icon size, each set by its
 * own setter; all of them start at 0. Only the cell width can be read back.
 */
package unnamed;

public class GridStyle extends LayoutStyle {
    private int cellWidth;
    private int cellMinWidth;
    private int marginLeft;
    private int marginRight;
    private int horizontalGap;
    private int verticalGap;
    private int iconSize;

    public static GridStyle create() {
        return new GridStyle();
    }

    public void setCellWidth(int value) {
        cellWidth = value;
    }

    public void setCellMinWidth(int value) {
        cellMinWidth = value;
    }

    public void setMarginLeft(int value) {
        marginLeft = value;
    }

    public void setMarginRight(int value) {
        marginRight = value;
    }

    public void setHorizontalGap(int value) {
        horizontalGap = value;
    }

    public void setVerticalGap(int value) {
        verticalGap = value;
    }

    public void setIconSize(int value) {
        iconSize = value;
    }

    /**
     * The minimum acts as a floor. Width 40 with a minimum of 64 gives 64, width 80 gives 80, and
     * with neither set the result is 0.
     */
    public int getCellWidth() {
        return Math.max(cellWidth, cellMinWidth);
    }
}
