/*
 * PingSetting subclass that forwards all its constructor arguments unchanged.
 */
package unnamed;

public class RequestPingSetting extends PingSetting {
    public RequestPingSetting(String name, int id, Object owner, Object signature, Object[] parameters, boolean flag) {
        super(name, id, owner, signature, parameters, flag);
    }
}
