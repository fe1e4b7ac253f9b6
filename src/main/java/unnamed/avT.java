package unnamed;

/**
 * Extends avQ with one accessor that returns a sop.
 */
public interface avT extends avQ {
    sop OBv();
}
