/*
 * Abstract document component that is neither durable nor undoable and, once attached, tells the
 * nearest ChangeNotifier ancestor that something changed.
 */
package unnamed;

/**
 * Base class for document components that notify their parent change notifier.
 */
public abstract class AbstractNotifyingComponent extends AbstractComponent implements DocumentComponent {

    protected AbstractNotifyingComponent() {
    }

    protected final void initialize()
    {
        super.initializeComponent();
        registerComponent();
    }

    @Override
    protected boolean isDurable()
    {
        return false;
    }

    @Override
    protected void onAttached()
    {
        super.onAttached();
        final ChangeNotifier notifier = (ChangeNotifier)findParent(ChangeNotifier.class);
        // With no notifier among the parents, attaching signals nothing, so a component can sit
        // outside any notifier.
        if (notifier != null) {
            notifier.notifyChange();
        }
    }

    /**{@inheritDoc}*/
    @Override
    protected boolean isUndoable()
    {
        return false;
    }
    
    @Override
    public void detach()
    {
        super.detach();
    }

}
