package unnamed;

/**
 * Runnable subtype that adds no members; cvg implements it.
 */
public interface cEf extends Runnable {
}
