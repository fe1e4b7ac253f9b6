/*
 * Component made by a static factory that runs initialize, then completeInit, and asserts
 * completion; initialize sets up the base component before calling setupContent.
 */
package unnamed;

public class InitializedComponent
extends BaseComponent
implements InitializedComponentModel {

    public static InitializedComponent create() {
        InitializedComponent component = new InitializedComponent();
        component.initialize();
        component.completeInit();
        assert DeviceRegistry.isCodeGenAvailable(component.isInitComplete());
        return component;
    }

    protected InitializedComponent() {
    }

    protected final void initialize() {
        super.initComponent();
        this.setupContent();
    }
}
