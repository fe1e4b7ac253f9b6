/*
 * Update listener that casts each event to Event and rebuilds only the owning view's action area
 * through refreshButtons, leaving the overlay unchanged.
 */
package unnamed;

class PackageUpdateListener implements Listener {
    final AvailablePackageView view;

    PackageUpdateListener(final AvailablePackageView packageView) {
        this.view = packageView;
    }

    public void refreshButtonsOnEvent(Event event) {
        view.refreshButtons();
    }

    @Override
    public void eventOccurred(Object event) {
        refreshButtonsOnEvent((Event) event);
    }
}
