/*
 * Contract for a panel that can be active: it exposes its document and palette, reports modal,
 * detachable and owner-window state, and receives deactivate and focus-loss calls.
 */
package unnamed;

public interface ActivePanel {
    boolean isOwnerOpen();

    com.drarovan.flt.document.core.iface.Document getPanelDocument();

    Palette getPanelPalette();

    void deactivate();

    boolean isDetachable();

    boolean hasOwnerWindow();

    void onFocusLost();

    boolean isModal();
}
