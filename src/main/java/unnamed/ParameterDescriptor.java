package unnamed;

public class ParameterDescriptor {
}
