package unnamed;

public class PanelBase extends AbstractNode {
    protected String label;
    private boolean modal;
    private Client client;
    private ClipOwner clipOwner;
    private SpaceOwner spaceOwner;

    protected void initPanel() {
        initNode();
    }

    protected void configure(Client client, ClipOwner clipOwner, SpaceOwner spaceOwner) {
        this.client = client;
        this.clipOwner = clipOwner;
        this.spaceOwner = spaceOwner;
    }

    protected void afterConfigure() {
        put("configured", true);
    }

    protected void setupDefaults() {
        put("defaults", true);
    }

    protected void applyDefaults() {
        put("defaults", true);
    }

    protected PanelContent createContent(ClipOwner owner) {
        return null;
    }

    public void setModal(boolean modal) {
        this.modal = modal;
    }

    public boolean isModal() {
        return modal;
    }

    public void setTitle(String title) {
        shownText = title;
    }

    protected String getStyleId() {
        return getClass().getSimpleName();
    }

    protected String localize(String key, Object[] args) {
        return Translations.format(getStyleId() + "." + key, args);
    }

    public void setShifted(boolean shifted) {
        put("shifted", shifted);
    }

    protected void runAction(ParamKey action) {
        action.run();
    }
}
