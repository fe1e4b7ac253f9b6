/*
 * Record bundling a stream, metadata, tag bytes and flags; record equality compares the tag array
 * by reference, not by content.
 */
package unnamed;

import java.io.InputStream;

public record ReadResult(InputStream stream, FileMetadata metadata, byte[] tag, int flags) {
}
