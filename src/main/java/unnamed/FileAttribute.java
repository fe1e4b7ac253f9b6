/*
 * Names the file attributes whose presence FileMetadata records.
 */
package unnamed;

public enum FileAttribute {
    LAST_MODIFIED_TIME,
    LENGTH
}
