package unnamed;

public class MenuHeader {
}
