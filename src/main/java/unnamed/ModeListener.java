package unnamed;

public class ModeListener {
}
