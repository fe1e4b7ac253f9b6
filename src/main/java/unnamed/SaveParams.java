/*
 * Immutable counts of document, external and packaged items for a save.
 */
package unnamed;

public class SaveParams {
    private final int documentCount;
    private final int externalCount;
    private final int packagedCount;

    /**
     * No range checks are made, so zero or negative counts are kept exactly as given.
     */
    public SaveParams(int documentCount, int externalCount, int packagedCount) {
        this.documentCount = documentCount;
        this.externalCount = externalCount;
        this.packagedCount = packagedCount;
    }

    public int getDocumentCount() {
        return documentCount;
    }

    public int getExternalCount() {
        return externalCount;
    }

    public int getPackagedCount() {
        return packagedCount;
    }
}
