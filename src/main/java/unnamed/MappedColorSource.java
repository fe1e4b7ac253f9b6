package unnamed;

public class MappedColorSource {
}
