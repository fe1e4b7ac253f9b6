package unnamed;

public interface ValueBox {
}
