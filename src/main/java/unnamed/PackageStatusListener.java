/*
 * Status listener that casts each event to Event and redraws the owning view's overlay and action
 * area through refresh. An object that is not an Event throws ClassCastException.
 */
package unnamed;

class PackageStatusListener implements Listener {
    final AvailablePackageView view;

    PackageStatusListener(final AvailablePackageView packageView) {
        this.view = packageView;
    }

    public void refreshOnEvent(Event event) {
        view.refresh();
    }

    @Override
    public void eventOccurred(Object event) {
        refreshOnEvent((Event) event);
    }
}
