package unnamed;

public class Font {
}
