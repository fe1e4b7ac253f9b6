package unnamed;

public class Column extends Component {

    public static Column create(Object... parts) {
        return new Column().with(parts);
    }

    public static Column createPadded(Object... parts) {
        return new Column().with(parts);
    }

    public void setClipping(boolean value) {
        put("clipping", value);
    }
}
