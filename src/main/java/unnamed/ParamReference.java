package unnamed;

public interface ParamReference {
}
