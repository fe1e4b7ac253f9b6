package unnamed;

public class ParameterDisplay {
}
