package unnamed;

/**
 * Declares one builder method per header panel variant, each returning a Component. Callers choose
 * the variant by which method they call, and implementations decide what each one builds.
 */
public interface HeaderPanelFactory {
    Component buildMainPanel();

    Component buildBlankPanel();

    Component buildTrackPanel();

    Component buildBlankPanelB();

    Component buildBlankPanelC();

    Component buildBlankPanelD();

    Component buildBlankPanelE();

    Component buildBlankPanelF();

    Component buildMeterPanel();

    Component buildClearButtons();

    Component buildFixedWidthPanel();

    Component buildSmallPanel();
}
