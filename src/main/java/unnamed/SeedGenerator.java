package unnamed;

public class SeedGenerator {
}
