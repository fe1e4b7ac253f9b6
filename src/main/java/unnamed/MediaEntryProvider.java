/*
 * Empty interface extending ViewModel that declares no members of its own.
 */
package unnamed;

public interface MediaEntryProvider extends ViewModel {
}
