package unnamed;

public class ChainDropArea {
}
