/*
 * ModelObject subclass with no members; ScopeProperty extends it.
 */
package com.drarovan.ramona.core;

public class Property extends unnamed.ModelObject {
}
