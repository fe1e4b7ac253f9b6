/*
 * Sub-interface of InportType that adds no members.
 */
package unnamed;

public interface BooleanInportType extends InportType {
}
