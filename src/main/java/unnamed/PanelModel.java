package unnamed;

public interface PanelModel {
    default Object getKind() {
        return null;
    }
}
