package unnamed;

public class Gaps {
}
