package unnamed;

public class SideLayout {
}
