package unnamed;

public interface PadChain {
}
