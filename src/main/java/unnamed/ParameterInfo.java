package unnamed;

public class ParameterInfo {
}
