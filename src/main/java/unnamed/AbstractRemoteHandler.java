/*
 * Base that holds a handler's target object and an initialized flag set by initializeHandler. The
 * scope field is left for subclasses.
 */
package unnamed;

public abstract class AbstractRemoteHandler {
    protected Object scope;
    private Object target;
    private boolean initialized;

    protected void initializeHandler() {
        initialized = true;
    }

    protected void setTarget(Object target) {
        this.target = target;
    }

    public Object getTarget() {
        return target;
    }
}
