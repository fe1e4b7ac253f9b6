package unnamed;

public class RateField extends Component {

    public static RateField create(Object... parts) {
        return new RateField().with(parts);
    }

    public void setParameter(Object value) {
        put("parameter", value);
    }

    public Component layout() {
        return this;
    }
}
