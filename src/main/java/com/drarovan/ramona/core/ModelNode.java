/*
 * Interface that extends PropertyOwner without adding members.
 */
package com.drarovan.ramona.core;

public interface ModelNode extends PropertyOwner {
}
