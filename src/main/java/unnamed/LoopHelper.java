/*
 * Keeps a clip's loop start, loop end and length consistent with each other.
 */
package unnamed;

public class LoopHelper {
    public LoopHelper(ClipState clip) {
        // A change to start or end sets length to end minus start, and a change to length sets end
        // to start plus length. E.g. start 2 and end 6 give length 4, and then setting length 3
        // moves end to 5.
        ValueListener toLength = change -> clip.getLength().setValue(number(clip.getEndLoop()) - number(clip.getStartLoop()));
        clip.getStartLoop().addListener(toLength);
        clip.getEndLoop().addListener(toLength);
        clip.getLength().addListener((ValueListener) change -> clip.getEndLoop().setValue(number(clip.getStartLoop()) + ((Number) change.getValue()).doubleValue()));
    }

    /**
     * The value must hold a Number, or the cast fails.
     */
    private static double number(ValueModel value) {
        return ((Number) value.getValue()).doubleValue();
    }
}
