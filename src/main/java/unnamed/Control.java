package unnamed;

public class Control extends ContentFrame {
}
