/*
 * Holds one fixed long size, as a Sizes subtype that also implements Timer and EQa.
 */
package unnamed;

public class Pixels extends Sizes implements Timer, EQa {
    private final long size;

    public Pixels(long size) {
        this.size = size;
    }

    public long getSize() {
        return size;
    }
}
