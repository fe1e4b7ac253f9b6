/*
 * Holds one constant aliasing the LINE_LEFT_AND_TEXT_AND_LINE_RIGHT line style.
 */
package unnamed;

public final class LineDecoration {
    public static final LineStyle LINE_LEFT_AND_TEXT_AND_LINE_RIGHT = LineStyle.LINE_LEFT_AND_TEXT_AND_LINE_RIGHT;
}
