/*
 * UiComponent subtype that adds no members of its own.
 */
package unnamed;

public interface HotswapButton extends UiComponent {
}
