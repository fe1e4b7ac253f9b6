/*
 * Holds the managed package behind a package view and ties it to the node lifecycle: initialize
 * passes a package that is already set to onPackageAttached, and dispose passes it to
 * onPackageDetached, clears it, then lets the superclass tear down. The view also exposes itself
 * to expressions: getEvaluationContext builds a context on first use and caches it until
 * resetEvaluationContext clears it. populateEvaluationContext defines "available_package" as a
 * binding built from the widget type's descriptor. A subclass must call setPackage before
 * initialize, or the attach hook is skipped.
 */
package unnamed;

import com.drarovan.flt.packaging.manager.ManagedPackage;
import com.drarovan.ramona.core.AtomBinding;
import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.Copier;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.expression.eval.EvaluationContext;

public abstract class AbstractAvailablePackageView extends AbstractNode implements PackageContract {
    protected ManagedPackage managedPackage;
    private EvaluationContext evaluator;

    protected AbstractAvailablePackageView() {
    }

    protected final void setPackage(ManagedPackage value) {
        // Null is refused, because checkInvariants requires a bound view to hold a package.
        assert Assertions.check(null != value);
        this.managedPackage = value;
    }

    @Override
    public void initialize() {
        super.initialize();

        if (null != this.managedPackage) {
            onPackageAttached(this.managedPackage);
        }
    }

    @Override
    public void dispose() {
        // Disposing twice trips this assertion. The package is detached and cleared before the
        // superclass teardown runs.
        assert Assertions.check(!isDisposed());
        if (null != this.managedPackage) {
            onPackageDetached(this.managedPackage);
            this.managedPackage = null;
        }

        super.dispose();
    }

    /**
     * The cast means copy works only when this object is an AvailablePackageView; any other
     * subclass throws ClassCastException.
     */
    public AvailablePackageView copy() {
        return (AvailablePackageView) new Copier().copy((AvailablePackageView) this);
    }

    public AvailablePackageWidgetType getWidgetType() {
        return AvailablePackageWidgetType.INSTANCE;
    }

    @Override
    public Binding getBinding() {
        return createBinding();
    }

    protected void onPackageAttached(ManagedPackage packageView) {
        assert packageView != null;
    }

    protected void onPackageDetached(ManagedPackage packageView) {
        assert packageView != null;
    }

    public ManagedPackage getPackage() {
        return this.managedPackage;
    }

    public AtomBinding createBinding() {
        // The view must be attached. Each call builds a new AtomBinding, so getBinding and
        // populateEvaluationContext each receive a distinct instance.
        assert Assertions.check(isAttached());
        return new AtomBinding(this, getWidgetType().getDefinition());
    }

    @Override
    public boolean hasEvaluationContext() {
        return true;
    }

    @Override
    public EvaluationContext getEvaluationContext() {
        assert isEvaluable();
        assert hasEvaluationContext();
        // The context is built once and kept until resetEvaluationContext sets the field back to
        // null, which makes the next call rebuild it.
        if (this.evaluator == null) {
            this.evaluator = createEvaluationContext();
        }

        return this.evaluator;
    }

    @Override
    protected void resetEvaluationContext() {
        assert hasEvaluationContext();
        super.resetEvaluationContext();
        this.evaluator = null;
    }

    @Override
    protected void populateEvaluationContext(EvaluationContext evaluator) {
        super.populateEvaluationContext(evaluator);
        evaluator.define("available_package", this.createBinding());
    }

    @Override
    public void checkInvariants() throws InvariantFailedException {
        super.checkInvariants();
        // A bound view must have a package; an unbound view may have none.
        assert Assertions.check(this.isBound() ? getPackage() != null : true);
    }
}
