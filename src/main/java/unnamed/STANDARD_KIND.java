package unnamed;

public class STANDARD_KIND {
}
