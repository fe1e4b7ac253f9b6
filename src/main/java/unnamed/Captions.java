package unnamed;

public class Captions {
}
