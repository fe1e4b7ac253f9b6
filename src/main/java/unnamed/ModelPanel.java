package unnamed;

public class ModelPanel {
}
