package unnamed;

public class IntFieldDescriptor {
}
