package unnamed;

public class ParamControl {
}
