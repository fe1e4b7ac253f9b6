package unnamed;

public abstract class ChainWidgetBase extends ThemeWidgetBase implements DocumentRef {
    private ChainContext chainContext;

    protected void attach(ChainContext context) {
        this.chainContext = context;
    }

    protected void onAttached() {
    }

    protected Condition createCondition(com.drarovan.flt.document.core.iface.DocumentOwner owner) {
        return new Condition(owner.getDocument() != null, true);
    }
}
