package unnamed;

public class PanelTitle extends Component {
    public static PanelTitle create(PanelOwner panel) {
        PanelTitle title = new PanelTitle();
        title.textProperty().set(String.valueOf(panel.getName().getValue()));
        return title;
    }
}
