package unnamed;

public class HeaderStyles {
}
