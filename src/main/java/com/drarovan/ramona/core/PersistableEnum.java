/*
 * Contract for enum entries exposing a code, label, type id, type name and owner.
 */
package com.drarovan.ramona.core;

public interface PersistableEnum {
    int getCode();

    String getLabel();

    int getTypeId();

    String getTypeName();

    unnamed.EnumType getOwner();
}
