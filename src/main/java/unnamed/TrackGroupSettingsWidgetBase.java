/*
 * Abstract node base whose initialize runs the inherited no-argument initialize and then stores
 * the document as the shown value. complete delegates to completeInit, and each getFrameFactory
 * call builds a fresh Borders.Frames.
 */
package unnamed;

public abstract class TrackGroupSettingsWidgetBase extends AbstractNode {
    protected void initialize(com.drarovan.flt.document.core.iface.Document document) {
        initialize();
        setShownValue(document);
    }

    protected final void initBase() {
    }

    protected void complete() {
        completeInit();
    }

    public Borders.Frames getFrameFactory() {
        return new Borders.Frames();
    }
}
