package unnamed;

public class NotValue extends Component.Prop {
    public NotValue(Object source) {
        super(null);
        set(!Boolean.TRUE.equals(Component.valueOf(source)));
        if (source instanceof Component.Prop p) {
            p.addListener(v -> set(!Boolean.TRUE.equals(v)));
        }
    }
}
