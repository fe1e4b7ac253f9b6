package unnamed;

public class TitleLabel extends Component {

    public static TitleLabel create(Object... parts) {
        return new TitleLabel().with(parts);
    }

    public Component getLayout() {
        return this;
    }
}
