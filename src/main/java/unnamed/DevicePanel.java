/*
 * Shows a device's content as a detachable, non-modal panel and persists its window state in the
 * device's DeviceSettings, reached through host.getRef().getSettings(). create runs initialize,
 * which fills the panel with a full-size content widget for the DeviceHost found on the owner and
 * wires close and cancel to clickClose, and then postInit. Showing records windowed mode and the
 * open time, hiding clears the host, and disposal removes this panel as the host's active panel.
 * Resize and move events write the size and position back into the settings. The initial insets,
 * spacing and size spec read those values when the panel is next built. Losing focus closes the
 * panel unless the focus loss comes within one second of showing.
 */
package unnamed;

import com.drarovan.flt.app.App;
import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.flt.widget.theme.WidgetTheme;
import com.drarovan.ramona.core.BoolExpression;

public class DevicePanel extends AbstractPanel2 implements ActivePanel, Lifecycle, PanelHost
{
    public static DevicePanel create(final PanelOwner owner)
    {
        final DevicePanel panel = new DevicePanel();
        panel.initialize(owner);
        panel.postInit();
        assert Checks.check(panel.isValid());
        return panel;
    }

    protected DevicePanel()
    {
    }

    protected final void initialize(final PanelOwner owner)
    {
        super.init();
        setOwner(owner);
        // Every later method dereferences host, so the owner must provide a DeviceHost.
        host = owner.getItem(DeviceHost.class);
        assert Checks.check(host != null);
        final DeviceRef ref = host.getRef();
        assert Checks.check(ref != null);
        // The builder is set to fill in both directions before the widget is created from it.
        final ModelBuilder builder = ModelBuilder.of(owner);
        builder.setWidth(Defaults.fill());
        builder.setHeight(Defaults.fill());
        setContentWidget2(Widgets.create(builder, ref));
        setTitleVisible(false);
        setHeaderVisible(true);
        // May be null; the palette and header builders check for that before using it.
        contentModel2 = ModelFactory.find(builder, PanelContent.class);
        addEventHandler(PanelEvents.CLOSE, this::clickClose);
        addEventHandler(PanelEvents.CANCEL, this::clickClose);
    }

    @Override
    public boolean isOwnerOpen()
    {
        // Reads the owner field, which dispose sets back to null.
        return owner.getWindowState().isOpen();
    }

    @Override
    public Document getPanelDocument()
    {
        return host.getDocument();
    }

    public WidgetTheme getTheme()
    {
        return (WidgetTheme) super.getShell();
    }

    @Override
    public Palette getPanelPalette()
    {
        // Uses the content model's palette when there is one, otherwise the theme's default
        // palette.
        Palette palette = null;
        if (contentModel2 != null)
        {
            palette = contentModel2.getPalette();
        }
        if (palette == null)
        {
            palette = getTheme().getColors().getDefaultPalette();
        }
        return palette;
    }

    @Override
    public void activate()
    {
        // Showing and hiding the panel toggles the device's persisted open flag.
        host.getRef().getSettings().setOpen(true);
    }

    @Override
    public void deactivate()
    {
        host.getRef().getSettings().setOpen(false);
    }

    @Override
    public boolean isDetachable()
    {
        return true;
    }

    @Override
    protected void onShown()
    {
        super.onShown();
        // Windowed mode is true when an OwnerWindow ancestor exists. The time recorded here is
        // what onFocusLost compares against.
        assert Checks.check(host.getActivePanel() == this);
        host.setWindowed(hasOwnerWindow());
        lastOpenTime = System.currentTimeMillis();
    }

    @Override
    protected void onHidden()
    {
        super.onHidden();
        assert Checks.check(host.getActivePanel() == this);
        // Hiding empties the host's state but keeps this panel registered as active until dispose.
        host.clear();
    }

    @Override
    public void dispose()
    {
        super.dispose();
        // super.dispose runs first and detaches the owner. Only then is the host's active panel
        // cleared.
        assert Checks.check(host.getActivePanel() == this);
        host.setActivePanel((ActivePanel) null);
    }

    @Override
    public void buildLeftHeader(final Flow header)
    {
        super.buildLeftHeader(header);
        final DeviceRef ref = host.getRef();
        // The drag source carries the device reference's drag object, kind, origin and label.
        final DragSource source =
                DragSource.create(ref.getDragObject(), ref.getDragKind(), ref.getDragOrigin(), ref.getDragLabel());
        source.setMode(ButtonMode.STANDARD);
        header.add(source);
        if (contentModel2 != null)
        {
            contentModel2.addLeftHeaderItems(header);
        }
    }

    @Override
    public void buildRightHeader(final Flow header)
    {
        super.buildRightHeader(header);
        if (contentModel2 != null)
        {
            contentModel2.addRightHeaderItems(header);
        }
        // The pin button is 37 pixels wide. Its selection is tied to the device's pinned setting
        // and its enabled state to the application view's pin flag.
        final Pixels pinWidth = new Pixels(37L);
        final BoolExpression pinEnabled = App.get().getController().getView().getPinEnabled();
        ButtonBuilder pinButton = ButtonBuilder.create();
        pinButton.setWidth(pinWidth);
        pinButton.setIcon("pin.svg");
        pinButton.setStyleName("Borderless Hover");
        pinButton.setTooltip("Pin this window - keep it open even when switching tracks");
        bind(pinButton.selectedProperty(), host.getRef().getSettings().pinnedValue());
        bind(pinButton.enabledProperty(), pinEnabled);
        header.add(pinButton);
    }

    @Override
    protected Insets getInitialInsets()
    {
        final DeviceSettings settings = host.getRef().getSettings();
        if (settings.hasSize())
        {
            final int width = settings.getWidth();
            final int height = settings.getHeight();
            // The saved size yields insets only if the primary screen returns some. Otherwise, as
            // when no size is saved, the inherited default is used.
            final Insets insets = Translations.getInstance().getScreens().getPrimary().insetsFor(width, height);
            if (insets != null)
            {
                return insets;
            }
        }
        return super.getInitialInsets();
    }

    @Override
    protected Spacing getInitialSpacing()
    {
        final DeviceSettings settings = host.getRef().getSettings();
        if (settings.hasSize())
        {
            // A saved size fixes the spacing to that width and height.
            return new FixedSpacing(settings.getWidth(), settings.getHeight());
        }
        return super.getInitialSpacing();
    }

    @Override
    protected SizeSpec getInitialSizeSpec()
    {
        final DeviceSettings settings = host.getRef().getSettings();
        if (settings.hasPosition())
        {
            // A saved position gives a PixelSize built from x and y. With none saved, the panel
            // falls back to a 0.6 ratio.
            return new PixelSize(settings.getX(), settings.getY());
        }
        return new RatioSize(0.6);
    }

    @Override
    protected void onWindowChanged(final OwnerWindow window)
    {
        super.onWindowChanged(window);
        final WindowInfo info = WindowInfo.of(window);
        if (info != null)
        {
            // The screen index is stored only when WindowInfo can resolve the window.
            host.getRef().getSettings().setScreenIndex(info.getIndex());
        }
    }

    @Override
    protected void onResized(final Bounds bounds)
    {
        super.onResized(bounds);
        applySize(bounds);
    }

    private void applySize(final Bounds bounds)
    {
        final DeviceSettings settings = host.getRef().getSettings();
        settings.setHasSize(true);
        // The casts drop fractions, so a bounds width of 412.8 is saved as 412.
        settings.setWidth((int) bounds.getWidth());
        settings.setHeight((int) bounds.getHeight());
    }

    @Override
    protected void onMoved(final Bounds bounds)
    {
        super.onMoved(bounds);
        applyPosition(bounds);
    }

    private void applyPosition(final Bounds bounds)
    {
        final DeviceSettings settings = host.getRef().getSettings();
        settings.setHasPosition(true);
        // Records that a position exists, so getInitialSizeSpec uses it next time.
        settings.setX((int) bounds.getX());
        settings.setY((int) bounds.getY());
    }

    @Override
    public boolean hasOwnerWindow()
    {
        return findOwnerWindow() != null;
    }

    private OwnerWindow findOwnerWindow()
    {
        return findAncestor(OwnerWindow.class);
    }

    @Override
    public void onFocusLost()
    {
        // Ignore focus loss right after the panel was shown
        if (System.currentTimeMillis() - lastOpenTime >= 1000)
        {
            // For example, shown at t and focus lost at t+400 ms means the panel stays open, while
            // at t+1500 ms it closes. A lastOpenTime of 0 always passes the check.
            host.getRef().closePanel();
        }
    }

    @Override
    public boolean isModal()
    {
        return false;
    }

    @Override
    public Shell getShell()
    {
        return getTheme();
    }

    /**
     * Set once in initialize and used by nearly every method.
     */
    private DeviceHost host;
    private PanelContent contentModel2;
    /**
     * Millisecond timestamp of the last onShown, read by onFocusLost.
     */
    private long lastOpenTime;
}
