package unnamed;

public class PopupAnchor {
}
