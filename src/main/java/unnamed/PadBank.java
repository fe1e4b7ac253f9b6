package unnamed;

public interface PadBank {
}
