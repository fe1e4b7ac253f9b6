package unnamed;

public class ModeAction {
}
