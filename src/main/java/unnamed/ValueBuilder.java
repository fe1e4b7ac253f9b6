package unnamed;

public class ValueBuilder {
}
