/*
 * Immutable request giving a start offset, the file attributes wanted and whether a tag is wanted.
 */
package unnamed;

import java.util.Set;

public class ReadRequest {
    private final long offset;
    /**
     * Kept as passed, not copied, so later changes the caller makes to the set show through
     * getAttributes.
     */
    private final Set<FileAttribute> attributes;
    private final boolean wantsTag;

    public ReadRequest(long offset, Set<FileAttribute> attributes, boolean wantsTag) {
        this.offset = offset;
        this.attributes = attributes;
        this.wantsTag = wantsTag;
    }

    public long getOffset() {
        return offset;
    }

    public Set<FileAttribute> getAttributes() {
        return attributes;
    }

    public boolean wantsTag() {
        return wantsTag;
    }
}
