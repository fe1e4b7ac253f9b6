/*
 * Defines what a file system backend must supply for a FilePath: capability checks, URI mapping,
 * timestamps, listing, existence and type tests, length, and reads driven by a request and an
 * etag. fetchMetadata creates an empty FileMetadata and has loadMetadata fill it in place, so
 * subclasses only populate the object.
 */
package unnamed;

import java.io.IOException;
import java.net.URI;
import java.util.Collection;
import java.util.Set;

public abstract class AbstractFileSystem {
    public abstract boolean canRead(FilePath file);

    public abstract boolean canReadRange(FilePath file);

    public abstract boolean canStat(FilePath file);

    public abstract URI toUri(FilePath file);

    public abstract boolean canCache(FilePath file);

    public abstract long getLastModifiedTime(FilePath file) throws IOException;

    protected abstract void loadMetadata(FilePath file, Set flags, FileMetadata meta) throws IOException;

    public abstract void listContents(FilePath file, Collection paths) throws IOException;

    public abstract boolean supportsListing();

    public abstract String getDisplayName();

    protected abstract boolean exists(FilePath file);

    protected abstract boolean isFile(FilePath file);

    protected abstract boolean isDirectory(FilePath file);

    protected abstract long getLength(FilePath file) throws IOException;

    protected abstract ReadResult openRead(FilePath file, ReadRequest request, byte[] etag) throws IOException;

    protected FileMetadata fetchMetadata(FilePath file, Set<FileAttribute> flags) throws IOException {
        FileMetadata meta = new FileMetadata();
        loadMetadata(file, flags, meta);
        return meta;
    }

    /**
     * The default accepts no credentials and returns false; a backend that takes them must
     * override this.
     */
    public boolean setCredentials(FilePath path, Object secret) {
        return false;
    }
}
