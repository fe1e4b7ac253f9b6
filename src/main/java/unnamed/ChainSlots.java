package unnamed;

public interface ChainSlots {
}
