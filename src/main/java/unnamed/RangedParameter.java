/*
 * Abstract class that adds nothing to AbstractRangedParameter.
 */
package unnamed;

public abstract class RangedParameter extends AbstractRangedParameter {
}
