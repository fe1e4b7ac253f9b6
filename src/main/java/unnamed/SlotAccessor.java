package unnamed;

public interface SlotAccessor {
}
