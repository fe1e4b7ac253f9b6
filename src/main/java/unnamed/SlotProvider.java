package unnamed;

public class SlotProvider {
}
