/*
 * Chain of lookups from a Modulator to its Chain, then Mapper, then list of Links.
 */
package com.drarovan.ramona.core;

public interface Modulator {
    Chain getChain();

    interface Chain {
        Mapper getMapper();
    }

    interface Mapper {
        java.util.List<Link> getLinks();
    }
}
