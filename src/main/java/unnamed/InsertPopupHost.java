/*
 * Host contract exposing the overlay, browser view, body container, header bar and source model.
 */
package unnamed;

public interface InsertPopupHost {
    OverlayContent getOverlay();

    Component getBrowserView();

    Component getBodyContainer();

    HeaderBar getHeaderBar();

    SourceModel getSourceModel();
}
