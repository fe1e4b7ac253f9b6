package unnamed;

public class PlayMenuListener {
}
