package unnamed;

public class Color {
}
