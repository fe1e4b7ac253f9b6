/*
 * Install callback that opens the stored document URI on success; on failure it shows the package
 * error message.
 */
package unnamed;

import com.drarovan.flt.app.App;

import java.net.URI;

class DocumentOpenCallback
implements Callback {
    final URI uri;
    final OnlineResourcesPanel panel;

    DocumentOpenCallback(OnlineResourcesPanel panel, URI uri) {
        this.panel = panel;
        this.uri = uri;
    }

    @Override
    public void onSuccess() {
        App.get().openDocument(this.uri);
    }

    @Override
    public void onFailure(Exception exception) {
        App.get().showError("error_opening_document_due_to_packages");
    }
}
