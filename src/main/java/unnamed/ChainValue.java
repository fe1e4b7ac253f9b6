package unnamed;

public interface ChainValue {
}
