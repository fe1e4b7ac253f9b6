package unnamed;

public class Groove {
}
