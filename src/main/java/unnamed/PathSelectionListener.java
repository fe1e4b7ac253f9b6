/*
 * Listens to the path list's selection and passes the PluginError stored on the newly selected
 * tree item to the panel, or null when the selection clears, so the detail text follows the
 * selection.
 */
package unnamed;

class PathSelectionListener implements SelectionListener {
    final PluginErrorsPanel panel;

    PathSelectionListener(PluginErrorsPanel panel) {
        this.panel = panel;
    }

    public void onSelectionChanged(SelectionEvent e) {
        TreeItem item = (TreeItem) e.getNewValue();
        if (item != null) {
            PluginError error = (PluginError) item.getData();
            panel.setSelected(error);
        } else {
            panel.setSelected((PluginError) null);
        }
    }

    @Override
    public void eventOccurred(Object o) {
        onSelectionChanged((SelectionEvent) o);
    }
}
