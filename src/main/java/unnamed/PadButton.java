package unnamed;

public class PadButton {
}
