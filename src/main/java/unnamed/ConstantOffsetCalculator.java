/*
 * Shifts a position's x and y by the same offset and passes each sum to Rounding.round; for
 * example, offset 0.5 on (2, 3) rounds 2.5 and 3.5. isFixed reports false.
 */
package unnamed;

public class ConstantOffsetCalculator implements OffsetCalculator {
    private final double offset;
    public ConstantOffsetCalculator(final double offset) {
        this.offset = offset;
    }
    @Override
    public boolean isFixed() {
        return false;
    }
    @Override
    public double getX(final Position position) {
        return Rounding.round(position.getX() + this.offset);
    }
    @Override
    public double getY(final Position position) {
        return Rounding.round(position.getY() + this.offset);
    }
}
