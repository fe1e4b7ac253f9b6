/*
 * Turns a key number into a sharp-spelled note name, optionally followed by an octave number that
 * is -2 for keys 0 to 11.
 */
package unnamed;

public final class NoteNames {
    private static final NoteNames INSTANCE = new NoteNames();
    private static final String[] NAMES = {"C", "C#", "D", "D#", "E", "F", "F#", "G", "G#", "A", "A#", "B"};

    public static NoteNames getInstance() {
        return INSTANCE;
    }

    public String format(int key, boolean withCents, boolean withOctave) {
        String name = NAMES[Math.floorMod(key, 12)];
        // Key 60 gives "C3", and key -1 gives "B-3" because floorMod and floorDiv round toward
        // negative infinity.
        return withOctave ? name + (Math.floorDiv(key, 12) - 2) : name;
    }
}
