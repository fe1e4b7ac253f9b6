package unnamed;

public interface StringProperty {
}
