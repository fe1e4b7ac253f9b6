package unnamed;

/**
 * An interface that declares no methods and marks argument types.
 */
public interface SignalArgument {
}
