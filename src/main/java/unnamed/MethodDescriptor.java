package unnamed;

public class MethodDescriptor {
}
