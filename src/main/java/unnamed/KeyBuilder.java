package unnamed;

public class KeyBuilder {
}
