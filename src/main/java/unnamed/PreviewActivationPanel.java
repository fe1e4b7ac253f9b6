/*
 * Builds a non-modal panel whose content comes from the builder's preview content. create runs
 * setup and then finishSetup, and asserts the panel reports itself set up.
 */
package unnamed;

public class PreviewActivationPanel extends PanelBase implements PreviewSource {
    static final boolean $assertionsDisabled = !PreviewActivationPanel.class.desiredAssertionStatus();

    public static PreviewActivationPanel create(String title) {
        PreviewActivationPanel panel = new PreviewActivationPanel();
        panel.setup(title);
        panel.finishSetup();
        if (!$assertionsDisabled) {
            if (!Asserts.valid(panel.isSetUp())) {
                throw new AssertionError();
            }
        }
        return panel;
    }

    protected PreviewActivationPanel() {
    }

    protected final void setup(String title) {
        super.setModal(false);
        // The inherited label gets a suffix, so for example the title "Mixer" yields the label
        // "Mixer preview".
        this.label = title + " preview";
        setTitle(title);
    }

    @Override
    protected PanelContent createContent(ClipOwner widgetBuilder) {
        return widgetBuilder.previewContent();
    }
}
