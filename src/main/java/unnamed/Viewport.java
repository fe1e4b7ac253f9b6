package unnamed;

public class Viewport extends Component {

    public void setScrollX(boolean value) {
        put("scrollX", value);
    }

    public void setScrollY(boolean value) {
        put("scrollY", value);
    }
}
