package unnamed;

public abstract class ChainWidgetBase extends ThemeWidgetBase implements DocumentRef {
    private ChainContext chainContext;

    protected void attach(ChainContext context) {
        this.chainContext = context;
    }

    protected void onAttached() {
    }

    public boolean isFollowing() {
        return Boolean.TRUE.equals(getSetting("following"));
    }

    public void setFollowing(boolean following) {
        put("following", following);
    }

    protected Condition createCondition(com.drarovan.flt.document.core.iface.DocumentOwner owner) {
        return new Condition(owner.getDocument() != null, true);
    }
}
