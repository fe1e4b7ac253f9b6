package unnamed;

public class IntegerDescriptor {
}
