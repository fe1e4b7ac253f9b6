package unnamed;

public interface TruncationSide {
}
