package unnamed;

public class ValueLabelBuilder {
}
