package unnamed;

public interface ValueCurve {
}
