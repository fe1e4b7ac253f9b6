/*
 * Interface that extends ParameterModel and adds no members of its own.
 */
package com.drarovan.ramona.core;

public interface IntParameter extends unnamed.ParameterModel {
}
