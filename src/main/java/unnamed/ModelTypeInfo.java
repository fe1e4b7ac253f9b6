/*
 * Declares no members and serves only as a type for implementing classes to share.
 */
package unnamed;

public interface ModelTypeInfo {
}
