package unnamed;

public class ChainSlotView {
}
