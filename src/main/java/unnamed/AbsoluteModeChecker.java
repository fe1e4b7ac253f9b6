/*
 * Marks every value mode except ABSOLUTE as supported and accepts any target for them. apply
 * checks that precondition only when assertions are enabled for ValueModeFilter, then returns true
 * without looking at the target.
 */
package unnamed;

class AbsoluteModeChecker implements ValueModeFilter {
    private static final boolean $assertionsDisabled = !ValueModeFilter.class.desiredAssertionStatus();

    @Override
    public boolean supports(ValueMode mode) {
        // For example, RELATIVE-style modes pass, and only ABSOLUTE is rejected.
        return mode != ValueMode.ABSOLUTE;
    }

    @Override
    public boolean apply(ModeTarget object, ValueMode mode) {
        if (!$assertionsDisabled) {
            if (!Asserts.isTrue(this.supports(mode))) {
                throw new AssertionError();
            }
        }

        return true;
    }
}
