package unnamed;

public class ToggleChooser extends Component {

    public void setShowText(boolean value) {
        put("showText", value);
    }
}
