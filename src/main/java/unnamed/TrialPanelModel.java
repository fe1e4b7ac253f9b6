/*
 * Combines StyledElement and ContainerElement into one type and adds no members of its own.
 */
package unnamed;

public interface TrialPanelModel extends StyledElement, ContainerElement {
}
