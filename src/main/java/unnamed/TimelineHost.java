/*
 * Capability subtype that adds no members, usable only as a type marker.
 */
package unnamed;

public interface TimelineHost extends Capability {
}
