package unnamed;

public class SoloAction {
}
