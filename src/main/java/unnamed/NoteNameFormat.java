/*
 * Formats a value as a note name with octave after rounding it; for example, 60.5 rounds to 61,
 * giving "C#3".
 */
package unnamed;

public final class NoteNameFormat implements ValueFormatter {
    private static final NoteNameFormat INSTANCE = new NoteNameFormat();

    public String format(double value) {
        return NoteNames.getInstance().format((int) Math.round(value), false, true);
    }

    public static NoteNameFormat instance() {
        return INSTANCE;
    }
}
