/*
 * A parameter that also exposes the Range it is bound to.
 */
package unnamed;

public interface RangeParam extends Param {
    Range getRange();
}
