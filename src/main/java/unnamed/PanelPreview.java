package unnamed;

public class PanelPreview {
}
