/*
 * Random generator seeded from System.nanoTime at creation; nextSeed can return any int, including
 * negatives.
 */
package unnamed;

public class Randomizer {
    private final java.util.Random random;

    private Randomizer(long seed) {
        random = new java.util.Random(seed);
    }

    public static Randomizer create() {
        return new Randomizer(System.nanoTime());
    }

    public int nextSeed() {
        return random.nextInt();
    }
}
