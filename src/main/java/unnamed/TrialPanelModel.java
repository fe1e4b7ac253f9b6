package unnamed;

public interface TrialPanelModel extends StyledElement, LayoutElement, ContainerElement {
}
