/*
 * Describes an enum entry by int id and string key; owner and entry name default to null.
 */
package com.drarovan.ramona.core;

public interface EnumValue {
    int getId();

    String getKey();

    /**
     * getFormatId and getTypeId each default to the other, as do getSettingsKey and getTypeName,
     * so an implementer must override at least one method of each pair.
     */
    default int getFormatId() {
        return getTypeId();
    }

    default int getTypeId() {
        return getFormatId();
    }

    default String getSettingsKey() {
        return getTypeName();
    }

    default String getTypeName() {
        return getSettingsKey();
    }

    default unnamed.SettingOwner getOwner() {
        return null;
    }

    default unnamed.EnumEntryName getEntryName() {
        return null;
    }
}
