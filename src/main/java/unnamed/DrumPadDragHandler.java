package unnamed;

public class DrumPadDragHandler {
}
