package unnamed;

/**
 * Extends avQ with one accessor that returns an ng.
 */
public interface avO extends avQ {
    ng XMn();
}
