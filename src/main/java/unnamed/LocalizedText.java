/*
 * Member-less interface, so implementing it adds only the type.
 */
package unnamed;

public interface LocalizedText {
}
