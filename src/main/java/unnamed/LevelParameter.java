package unnamed;

public class LevelParameter {
}
