package unnamed;

public class TextWidgets {
}
