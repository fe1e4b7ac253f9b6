package unnamed;

public interface LongProperty {
}
