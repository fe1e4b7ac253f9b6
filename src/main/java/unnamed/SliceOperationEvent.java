/*
 * Empty event object sent to slice operation listeners on each change.
 */
package unnamed;

public class SliceOperationEvent {
}
