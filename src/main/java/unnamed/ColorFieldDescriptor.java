package unnamed;

public class ColorFieldDescriptor {
}
