/*
 * Contract for enum entries exposing an id, name, enum type id, type name and descriptor.
 */
package com.drarovan.ramona.core;

public interface PersistentEnum {
    int getId();

    String getName();

    int getEnumTypeId();

    String getEnumTypeName();

    unnamed.EnumDescriptor getOwner();
}
