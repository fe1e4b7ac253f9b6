/*
 * Holds clip randomization state: an enabled flag starting false, an amount starting at 0.0 and a
 * seed starting at 0. Randomizing only replaces the seed; enabled and amount are left unchanged.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanProperty;

public class ClipController {
    private final BooleanProperty enabled = new BooleanProperty(false, 0);
    private final ValueModel amount = new ValueModel(0.0);
    private final ValueModel seed = new ValueModel(0);

    public BooleanProperty getEnabled() {
        return enabled;
    }

    public ValueModel getAmount() {
        return amount;
    }

    public ValueModel getSeed() {
        return seed;
    }

    public void randomize(Randomizer randomizer) {
        // Draws the next seed from the randomizer and stores it through the int overload.
        randomize(randomizer.nextSeed());
    }

    public void randomize(int value) {
        seed.setValue(value);
    }
}
