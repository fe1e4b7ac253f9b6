package unnamed;

@FunctionalInterface
public interface Action {
    void perform();

    static Action of(ParamKey key) {
        return key::run;
    }
}
