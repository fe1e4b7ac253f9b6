/*
 * Interface that declares no methods or constants at all.
 */
package com.drarovan.ramona.core;

public interface AtomNode {
}
