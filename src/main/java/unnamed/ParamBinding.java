package unnamed;

public class ParamBinding {
}
