package unnamed;

public class Parse {
}
