/*
 * Interface extending the other View type without adding members.
 */
package com.drarovan.ramona.core;

public interface View extends unnamed.View {
}
