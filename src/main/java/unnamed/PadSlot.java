package unnamed;

public interface PadSlot {
}
