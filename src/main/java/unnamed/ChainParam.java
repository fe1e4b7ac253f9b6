package unnamed;

public interface ChainParam {
}
