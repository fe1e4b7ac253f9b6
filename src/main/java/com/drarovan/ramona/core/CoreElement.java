/*
 * Interface that only extends CoreObject and adds no members.
 */
package com.drarovan.ramona.core;

public interface CoreElement extends CoreObject {
}
