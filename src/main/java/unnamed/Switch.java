/*
 * Passes its condition unchanged to InvertedBoolean, adding no behavior.
 */
package unnamed;

public class Switch extends InvertedBoolean {
    public Switch(Object condition) {
        super(condition);
    }
}
