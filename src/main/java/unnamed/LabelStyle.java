/*
 * Empty interface that marks label style objects; it declares no members.
 */
package unnamed;

public interface LabelStyle {
}
