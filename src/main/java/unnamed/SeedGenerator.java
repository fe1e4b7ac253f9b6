/*
 * Returns pseudo-random ints from one shared generator; any int can come back, negatives included.
 */
package unnamed;

public class SeedGenerator {
    private static final java.util.Random RANDOM = new java.util.Random();

    public static int next() {
        return RANDOM.nextInt();
    }
}
