/*
 * Holds a reference to a stored file: a template version, a reserved string, a SampleLocation
 * built from an id, and a path kept in identifier. Callers run setFields before completeInit,
 * because completeInit records the initialized state only from the fields as they stand at that
 * moment.
 */
package unnamed;

public class StoredFileReference {
    protected String templateVersion;
    protected String reserved;
    protected SampleLocation location;
    protected String identifier;
    private boolean initialized;

    protected void setFields(String templateVersion, String reserved, String id, String path) {
        this.templateVersion = templateVersion;
        this.reserved = reserved;
        this.location = new SampleLocation(id);
        this.identifier = path;
    }

    protected void completeInit() {
        // setFields always creates a location, so after it runs the flag depends only on the path:
        // a null path leaves the reference uninitialized, and calling this before setFields leaves
        // it false.
        initialized = location != null && identifier != null;
    }

    public boolean getInitState() {
        return initialized;
    }

    public String getPath() {
        return identifier;
    }

    public SampleLocation getLocation() {
        return location;
    }
}
