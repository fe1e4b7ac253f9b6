package unnamed;

public interface PanelList {
}
