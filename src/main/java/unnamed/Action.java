package unnamed;

@FunctionalInterface
public interface Action extends ActionHandler {
    void perform();

    static Action of(ParamKey key) {
        return key::run;
    }
}
