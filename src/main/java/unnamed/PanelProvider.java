/*
 * UI service interface whose single method supplies a SidePanel.
 */
package unnamed;

public interface PanelProvider extends UiService {

    SidePanel getPanel();
}
