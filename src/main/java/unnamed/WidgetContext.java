/*
 * Holds the document given at construction and returns that same document from currentDocument for
 * its whole lifetime.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.Document;

public class WidgetContext {
    private final Document document;

    public WidgetContext(Document document) {
        this.document = document;
    }

    public Document currentDocument() {
        return document;
    }
}
