/*
 * Builds a section's three-band vertical layout: a header, a bordered content area and a footer,
 * separated by 1-unit bars in the hole colour. setup is the template method: it clears base state,
 * stores the container and settings, then calls the abstract createHeader, createContent and
 * createFooter in that order. A subclass may therefore rely in createContent on fields set in
 * createHeader, and in createFooter on fields set in createContent. The padding, top-padding,
 * right-padding, border and hole-colour hooks are read while the header and content are wrapped.
 */
package unnamed;

import com.drarovan.base.geom.Side;
import com.drarovan.flt.document.core.iface.TrackContainer;

public abstract class AbstractOverviewSection extends AbstractSectionBase implements OverviewSection {
    /**
     * Null until setup runs; isSettingEnabled dereferences it, so calling that earlier throws
     * NullPointerException.
     */
    private TrackSettings trackSettings;
    private Component headerLayer;
    private Component contentLayer;
    private Component footerLayer;
    private Layer borderComponent;
    protected AbstractOverviewSection() {
    }

    protected final void setup(final TrackContainer trackContainer, final TrackSettings settings) {

        super.clearState();

        setContainer(trackContainer);
        this.trackSettings = settings;

        LinearLayout box = LinearLayout.createVertical();
        box.setSpacing(0);

        this.headerLayer = createPaddedLayer(createHeader(settings));
        assert (Checks.check(this.headerLayer != null));
        box.add(this.headerLayer);


        ColorValue color = this.getHoleColor();

        // Both separators use the colour read once above, so header/content and content/footer
        // bars always match.
        box.add(TimeEvent.createFixed(1L, color));

        this.contentLayer = this.createBorderedLayer(this.createContent());
        assert (Checks.check(this.contentLayer != null));
        box.add(this.contentLayer);

        box.add(TimeEvent.createFixed(1L, color));

        this.footerLayer = this.createFooter();
        assert (Checks.check(this.footerLayer != null));
        box.add(this.footerLayer);
        // getStyle is called anew here, so the footer follows the current style sheet at setup
        // time only.
        this.setLayoutSetting(this.footerLayer.getLayoutProperty(), this.getStyle().isSettingEnabled());
        // The footer is still added to the box but made invisible when the settings flag is set.
        if (settings.isFlagSet()) this.footerLayer.setVisible(false);
        this.setLayout(box);
    }
    public TrackSettings getSettings() {
        return this.trackSettings;
    }
    public boolean isSettingEnabled() {
        return this.trackSettings.isSettingEnabled();
    }
    protected final Component getHeaderLayer() {
        return this.headerLayer;
    }
    protected final Component getContentLayer() {
        return this.contentLayer;
    }
    protected final Component getFooterLayer() {
        return this.footerLayer;
    }

    protected abstract Component createHeader(final TrackSettings p0);

    protected abstract Component createContent();

    protected abstract Component createFooter();

    /**
     * Each call fetches the current style and returns the result of copy() on it.
     */
    protected StyleSettings getStyle() {
        return this.context.getStyleSheet().getCurrent().copy();
    }
    /**
     * Frames content with left padding and, if hasRightPadding, right padding, with 0 top and
     * bottom; with the default hooks that is 1, 1, 0, 0. The wrapping Layer is kept in
     * borderComponent, so getBorder returns null until setup has built the content.
     */
    private Component createBorderedLayer(final Component content) {
        final ContentFrame frame = ContentFrame.create(content, this.getPadding(Side.LEFT), this.hasRightPadding() ? this.getPadding(Side.RIGHT) : 0, 0, 0);
        frame.setFilled(true);
        frame.setSkin((Skin) this.getHoleColor());
        this.borderComponent = Layer.wrap(frame);
        this.borderComponent.setFixed(false);
        this.borderComponent.setClipped(true);
        this.borderComponent.setOpaque(false);
        this.borderComponent.setFill((LayerFill) this.trackSettings.getColor());
        this.borderComponent.setBorderEnabled(this.isBorderEnabled());
        return this.borderComponent;
    }

    public Layer getBorder() {
        return this.borderComponent;
    }

    protected boolean isBorderEnabled() {
        return false;
    }

    /**
     * With the default hooks the header frame gets left 1, right 1, top 1, bottom 0. If
     * hasTopPadding returns false, the header is returned unwrapped and loses its side padding
     * too.
     */
    private Component createPaddedLayer(final Component content) {
        if (this.hasTopPadding()) {
            final ContentFrame frame = ContentFrame.create(content, this.getPadding(Side.LEFT), this.hasRightPadding() ? this.getPadding(Side.RIGHT) : 0, this.getPadding(Side.TOP), 0);
            frame.setSkin((Skin) this.getHoleColor());
            frame.setFilled(true);
            return frame;
        } else {
            return content;
        }
    }
    /**
     * Returns 1 for every side; an override changes the left, right and top insets of both the
     * header and content frames.
     */
    protected int getPadding(final Side side) {
        return 1;
    }
    protected boolean hasTopPadding() {
        return true;
    }
    protected ColorValue getHoleColor() {
        return this.getTheme().getPalette().get("Hole (dark)");
    }
    protected boolean hasRightPadding() {
        return true;
    }
}
