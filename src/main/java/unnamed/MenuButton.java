package unnamed;

public class MenuButton extends Component {

    public void setMenuProvider(Object value) {
        put("menuProvider", value);
    }
}
