package unnamed;

public class ParameterFlags {
}
