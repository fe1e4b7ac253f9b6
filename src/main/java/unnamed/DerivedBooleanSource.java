package unnamed;

public class DerivedBooleanSource implements BooleanSource {
    private final BooleanSource source;

    public DerivedBooleanSource(BooleanSource source) {
        this.source = source;
    }
}
