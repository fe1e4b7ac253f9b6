package unnamed;

public class AnyTrue {
}
