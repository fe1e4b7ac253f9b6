/*
 * Turns a key into an Action built from ParamKey.lookup of that key.
 */
package unnamed;

public class Localizer {
    public static Action lookup(String key) {
        return Action.of(ParamKey.lookup(key));
    }
}
