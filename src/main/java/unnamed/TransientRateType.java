/*
 * A single shared rate type whose values are the dRh constants, and which passes each applied
 * parameter on to the dRh stored in it.
 */
package unnamed;

import com.drarovan.ramona.core.yuG;

public class TransientRateType extends clW {

    public static final TransientRateType INSTANCE = new TransientRateType();

    private TransientRateType() {
        super("transient_rate", 0xCD6);
    }

    public dRh[] getRates() {
        return dRh.values();
    }

    /**
     * The parameter's value must be a dRh, otherwise the cast throws ClassCastException.
     */
    @Override
    protected void apply(clY param) {
        ((dRh) param.getValue()).apply(param);
    }

    @Override
    public yuG[] getValues() {
        return this.getRates();
    }
}
