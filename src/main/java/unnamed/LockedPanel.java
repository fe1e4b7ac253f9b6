/*
 * Panel that also sets up locking and always reports that it cannot be unlocked.
 */
package unnamed;

/**
 * A Locked Panel
 */
public class LockedPanel extends Panel implements Lockable
{
    /**
     * Builds the panel in a fixed order: initWith sets up the panel and then locking, then
     * finishInit runs, then an assertion checks isInitialized.
     */
    public static LockedPanel create(final Container parent, final int id)
    {
        final LockedPanel w = new LockedPanel();
        w.initWith(parent, id);
        w.finishInit();
        assert CodeGen.isCodeGenAvailable(w.isInitialized());
        return w;
    }

    @Override
    public boolean canUnlock()
    {
        return false;
    }

    protected final void initWith(Container parent, int id)
    {
        super.initPanel(parent, id);
        initLocking();
    }

    protected LockedPanel()
    {
    }
}
