/*
 * Base for event sources that hold a name, an event kind, a value kind and an initialized flag.
 * initBase clears the flag and finishInit sets it. configure builds the subclass's items through
 * buildItems. The two kinds can only be set from subclasses.
 */
package unnamed;

public abstract class AbstractEventSource {
    private String name;
    private EventKinds eventKind;
    private ValueKinds valueKind;
    private boolean initialized;

    protected void initBase() {
        initialized = false;
    }

    protected void configure() {
        buildItems();
    }

    protected abstract void buildItems();

    public void finishInit() {
        initialized = true;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public EventKinds getEventKind() {
        return eventKind;
    }

    protected void setEventKind(EventKinds eventKind) {
        this.eventKind = eventKind;
    }

    public ValueKinds getValueKind() {
        return valueKind;
    }

    protected void setValueKind(ValueKinds valueKind) {
        this.valueKind = valueKind;
    }
}
