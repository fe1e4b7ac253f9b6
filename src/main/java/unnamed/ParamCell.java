package unnamed;

public interface ParamCell {
}
