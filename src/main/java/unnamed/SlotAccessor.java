package unnamed;

public interface SlotAccessor extends Slot {
}
