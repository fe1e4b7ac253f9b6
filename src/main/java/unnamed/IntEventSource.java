/*
 * Event source for integer values. create runs initBase and configure, then finishInit, which sets
 * the name "Int Event" after the base finish. buildItems sets both the event kind and the value
 * kind to integer.
 */
package unnamed;

public class IntEventSource extends AbstractEventSource implements EventProvider {
    public static IntEventSource create() {
        IntEventSource source = new IntEventSource();
        source.initialize();
        source.finishInit();
        assert Asserts.isTrue(source.isInitialized());
        return source;
    }

    protected void initialize() {
        initBase();
        configure();
    }

    protected IntEventSource() {
    }

    @Override
    public void finishInit() {
        super.finishInit();
        setName("Int Event");
    }

    @Override
    protected void buildItems() {
        setEventKind(EventKinds.integer());
        setValueKind(ValueKinds.integer());
    }
}
