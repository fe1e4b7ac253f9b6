/*
 * Spacing value carried as a long size, with no added behaviour.
 */
package unnamed;

public class MinimumSize extends Spacing {
    public MinimumSize(long size) {
        super(size);
    }
}
