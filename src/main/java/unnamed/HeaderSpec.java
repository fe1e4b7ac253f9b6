package unnamed;

public interface HeaderSpec {
    static HeaderSpec create(NumericValue value) {
        return new HeaderSpec() {
        };
    }
}
