/*
 * Module definition with a trigger input, a Key integer port and a Velocity decimal port shown as
 * a percentage, placed in the default module category.
 */
package unnamed;

public class TriggerVelocityModule extends ModuleDefinition implements ModuleSupport {

    @Override
    protected void defineParameters() {
        add(TriggerPort.create("Trigger"));
        add(IntegerPort.create("Key", IntegerRange.of(0, 127, 0)));
        add(DecimalPort.create("Velocity", DecimalRange.of(0.0,1.0, 0.8, Scaling.LINEAR, Scaling.LINEAR, DisplayUnit.PERCENT)));
        setCategory(ModuleCategories.defaultCategory());
    }
    /**
     * Order matters: initialize runs setupBase and then build, postConstruct follows, and
     * validation is asserted last.
     */
    public static TriggerVelocityModule create() {
        final TriggerVelocityModule impl = new TriggerVelocityModule();
        impl.initialize();
        impl.postConstruct();
        assert Asserts.isValid(impl.validate());
        return impl;
    }

    protected TriggerVelocityModule() {
    }

    protected final void initialize() {
        super.setupBase();
        build();
    }

}
