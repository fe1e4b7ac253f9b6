package unnamed;

public interface AttributeValue {
}
