/*
 * Abstract base for a track's mixer channel section. initMixerSection sets up the panel and
 * creates two fader panels and a middle widget. When the part, or its group track if grouped, is a
 * project track, it binds the faders to volume and pan and adds solo and mute toggles. It then
 * sets the content from the subclass's buildContent. Subclasses also supply the template, style,
 * layout and header specs and their copies. Nested records read fixed theme entries for outlines
 * and meter paints.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.TrackContext;

public abstract class TrackMixerSectionBase extends ChannelSection {
    /**
     * One Window shared by every section of every subclass, so they all see the same arranger and
     * group focus.
     */
    private static final Window WINDOW = new Window();
    protected Component container;
    protected TitleLabel titleWidget;
    protected Component topWidget;
    protected Component lowerWidget;
    protected MiddleWidget middleWidget;
    private final Options options = new Options();

    protected void initMixerSection(PartRef part, boolean grouped) {
        // A part that is not a TrackContext sets up the panel with a null context.
        initPanel(part instanceof TrackContext context ? context : null);
        // Both faders start with no source and stay unbound unless the check below finds a project
        // track.
        topWidget = FaderPanel.create(null, false);
        lowerWidget = FaderPanel.create(null, false);
        middleWidget = new MiddleWidget();
        // With grouped true, the group track is tested instead of the part itself. If neither is a
        // ProjectTrack, only the unbound faders and an empty middle widget remain.
        if ((grouped ? part.getGroupTrack() : part) instanceof com.drarovan.flt.app.ProjectTrack track) {
            ((FaderPanel) topWidget).setSource(track.getVolume());
            ((FaderPanel) lowerWidget).setSource(track.getPan());
            middleWidget.getInner().add(toggle("solo.svg", track.getSolo()));
            middleWidget.getInner().add(toggle("mute.svg", track.getMute()));
        }
        // Runs after all widgets exist, so an override of buildContent sees them initialised.
        setContent(buildContent(getContext()));
    }

    /**
     * Creates an icon button whose selected property is connected to the given state object, so
     * the button reflects and drives that state.
     */
    private static ButtonBuilder toggle(String icon, Object state) {
        ButtonBuilder button = ButtonBuilder.create();
        button.setIcon(icon);
        connect(button.selectedProperty(), state);
        return button;
    }

    protected boolean supportsBoundary() {
        return false;
    }

    protected abstract Component buildContent(TrackContext context);

    public void applyTheme(com.drarovan.flt.widget.theme.Theme theme) {
    }

    protected DropAction createDropTooltip(double x, double y, DragEvent event) {
        return null;
    }

    protected Window getWindow() {
        return WINDOW;
    }

    /**
     * Each call wraps the current theme in a new record, so a theme change shows on the next call.
     */
    protected Outlines getOutlines() {
        return new Outlines(getTheme());
    }

    protected MeterPaints getMeterPaints() {
        return new MeterPaints(getTheme());
    }

    public Options getOptions() {
        return options;
    }

    protected void setWidthUnits(SizeUnits units) {
        setWidth(units);
    }

    public abstract TrackMixerTemplate getTemplate();

    public abstract TrackMixerSectionBase copyAsBase();

    public abstract StyleSpec getStyle();

    public abstract StyledSection copyAsStyle();

    public abstract LayoutSpec getLayout();

    public abstract LayoutSection copyAsLayout();

    public abstract HeaderSpec getHeaderSpec();

    public abstract HeaderSection copyAsHeader();

    /**
     * Looks up outline paints in the theme by fixed string keys.
     */
    public record Outlines(Theme theme) {
        public Object frame() {
            return theme.get("outline frame");
        }

        public Object title() {
            return theme.get("outline title");
        }
    }

    /**
     * Looks up meter background and foreground styles in the theme by fixed keys.
     */
    public record MeterPaints(Theme theme) {
        public Style background() {
            return theme.get("meter background");
        }

        public Style foreground() {
            return theme.get("meter foreground");
        }
    }

    public static class MiddleWidget extends Component {
        private final Component inner = new Component();

        public MiddleWidget() {
            add(inner);
        }

        public Component getInner() {
            return inner;
        }
    }

    public static class Options {
        /**
         * Starts true and nothing here changes it, so canEnterGroups returns true.
         */
        private boolean enterGroups = true;

        public boolean canEnterGroups() {
            return enterGroups;
        }
    }

    public static class Window {
        private final Arranger arranger = new Arranger();

        public Arranger getArranger() {
            return arranger;
        }
    }

    public static class Arranger {
        private final GroupFocus groupFocus = new GroupFocus();

        public GroupFocus getGroupFocus() {
            return groupFocus;
        }
    }
}
