package unnamed;

public class PanelTitle {
}
