/*
 * Holds a display name, which toString returns, and an array of 500 pad entries, each created in
 * the constructor with the bank's size.
 */
package unnamed;

public class DrumPadBank {

    public DrumPadBank(final int size) {
        this.size = size;
        for (int i = 0; i < 500; i++) {
            pads[i] = new PadEntry(size);
        }
    }

    @Override
    public String toString() {
        return name;
    }

    public String name = "";

    public PadEntry[] pads = new PadEntry[500];

    public final int size;
}
