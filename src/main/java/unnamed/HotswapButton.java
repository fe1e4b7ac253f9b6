package unnamed;

public interface HotswapButton {
}
