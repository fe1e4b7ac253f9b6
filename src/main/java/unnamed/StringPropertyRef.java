/*
 * Passes owner and property unchanged to the core library's StringPropertyRef constructor.
 */
package unnamed;

public class StringPropertyRef extends com.drarovan.ramona.core.StringPropertyRef {
    public StringPropertyRef(Object owner, Object property) {
        super(owner, property);
    }
}
