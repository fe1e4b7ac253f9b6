/*
 * A concrete arranger overview section. Its header holds text, an overview strip and a
 * display-mode icon. Its content holds stop buttons, a framed section component and a title. Its
 * footer is a non-scrollable horizontal pane inside an overlay, showing the framed content. create
 * runs setup through initialize, then init, then completeInit. Header creation sets
 * overviewComponent; content creation links it to sectionComponent and sets frameComponent, which
 * createFooter and hitTest then use. That is why the header, content, footer order in setup must
 * be kept.
 */
package unnamed;

import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.base.geom.Orientation;
import com.drarovan.flt.document.core.iface.TrackContainer;

public class ArrangerOverviewMatrixSection extends AbstractArrangerSection implements SectionCreator {
    private OverviewComponent overviewComponent;
    private SectionComponent sectionComponent;
    private Layer frameComponent;

    /**
     * Use this rather than the constructor: a bare instance has null components, so refresh and
     * getSectionComponent would fail or return null.
     */
    public static ArrangerOverviewMatrixSection create(final TrackContainer trackContainer, final TrackSettings settings) {
        final ArrangerOverviewMatrixSection overview = new ArrangerOverviewMatrixSection();
        overview.initialize(trackContainer, settings);
        overview.completeInit();
        assert (Checks.check(overview.getStateOwner()));
        return overview;
    }

    protected ArrangerOverviewMatrixSection() {
    }

    protected final void initialize(final TrackContainer trackContainer, final TrackSettings settings) {
        super.setup(trackContainer, settings);
        this.init();
    }

    @Override
    public HitResult hitTest(final double x, final double y, final HitContext context, final DoubleRectangle insets, final int minDistance) {
        return new ArrangerOverviewHit(this, this.frameComponent);
    }

    @Override
    protected Component createHeader(final TrackSettings settings) {
        final LinearLayout header = LinearLayout.createHorizontal();
        header.setSpacing(0);
        final TextComponent textComponent = TextComponent.create(this.context, this.getSettings().isSettingEnabled());
        textComponent.setColor(Palette.getDefault());
        textComponent.getAdjustment().setScale(0.5f);
        header.add(textComponent);
        // Built here so createContent, which setup calls after createHeader, can attach the
        // section component to it.
        this.overviewComponent = OverviewComponent.create(this.context.getHoleColor());
        final Layer overviewLayer = Layer.wrap(this.overviewComponent);
        overviewLayer.setOpaque(true);
        overviewLayer.setClipped(false);
        this.setLayoutSetting(overviewLayer.getContent().getLayoutProperty(), this.getStyle().getContentSetting());
        // Spacer events in the track's spacer colour flank the overview layer; createContent
        // flanks the frame the same way.
        header.add(TimeEvent.create(TimeEventType.DEFAULT, this.getTrackContext().getSpacerColor()));
        header.add(overviewLayer);
        header.add(TimeEvent.create(TimeEventType.DEFAULT, this.getTrackContext().getSpacerColor()));
        final IconComponent displayMode = IconComponent.create(this.context, this.getSettings().isSettingEnabled());
        displayMode.setColor(Palette.getDefault());
        displayMode.getAdjustment().setScale(0.5f);
        header.add(displayMode);
        return header;
    }

    public OverviewComponent getOverviewComponent() {
        return this.overviewComponent;
    }

    @Override
    protected Component createContent() {
        final LinearLayout content = LinearLayout.createHorizontal();
        content.setSpacing(0);
        final ArrangerStopButtonsWidget stopButtons = ArrangerStopButtonsWidget.create(this.context, this.getSettings());
        stopButtons.setColor(Palette.getDefault());
        content.add(stopButtons);
        this.sectionComponent = SectionComponent.create(this.context, this.getSettings());
        this.frameComponent = Layer.wrap(sectionComponent);
        this.frameComponent.setOpaque(false);
        this.frameComponent.setFixed(true);
        this.frameComponent.setClipped(false);
        this.frameComponent.setColor(new SolidPaint(170L));
        content.add(TimeEvent.create(TimeEventType.DEFAULT, this.getTrackContext().getSpacerColor()));
        content.add(this.frameComponent);
        content.add(TimeEvent.create(TimeEventType.DEFAULT, this.getTrackContext().getSpacerColor()));
        // Safe to dereference only because createHeader has already set overviewComponent.
        this.overviewComponent.setSection(this.sectionComponent);
        final ArrangerSectionTitle title = ArrangerSectionTitle.create(this.context, this.getSettings());
        title.setColor(Palette.getDefault());
        content.add(title);
        this.setLayoutSetting(this.frameComponent.getContent().getLayoutProperty(), this.getStyle().getContentSetting());
        return content;
    }

    @Override
    protected Component createFooter() {
        final ScrollPane miniKeysInner = LayoutFactory.create(Orientation.HORIZONTAL);
        miniKeysInner.setScrollable(false);
        // Uses the content of frameComponent, which is set in createContent, so this method
        // depends on running after it.
        miniKeysInner.setContent((LayerFill)this.frameComponent.getContent());
        miniKeysInner.setWeight(1.0f);
        // Going by the left, right, top, bottom argument order used in AbstractOverviewSection,
        // this gives 3 units of top and bottom inset and none at the sides.
        final ContentFrame inner2 = ContentFrame.create(miniKeysInner, 0, 0, 3, 3);
        inner2.setWeight(1.0f);
        final Overlay outer = Overlay.create(inner2, false, true);
        return outer;
    }

    @Override
    public Component getSectionComponent(final TrackContext trackContext, final double x, final double y, final HitContext context) {
        return this.sectionComponent;
    }

    @Override
    public void refresh() {
        this.sectionComponent.refresh();
    }
}
