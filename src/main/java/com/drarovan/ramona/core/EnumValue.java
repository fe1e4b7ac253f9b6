package com.drarovan.ramona.core;

public interface EnumValue {
    int getId();

    String getKey();

    int getFormatId();

    String getSettingsKey();

    unnamed.SettingOwner getOwner();
}
