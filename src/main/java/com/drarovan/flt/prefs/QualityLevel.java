/*
 * Four ordered quality levels, each with a fixed numeric id and a lowercase key. Every constant
 * reports the same type id and type name, and carries an EnumEntryName that starts null and is set
 * once through setBinding.
 */
package com.drarovan.flt.prefs;

import unnamed.EnumEntryName;

public enum QualityLevel implements com.drarovan.ramona.core.EnumValue {
  LOW(0, "low"),
  MEDIUM(1, "medium"),
  HIGH(2, "high"),
  MAX(3, "max");

  private EnumEntryName entryName;
  private final int code;
  private final String label;

  private QualityLevel(final int code, final String label) {
    assert label != null;
    assert !label.isEmpty();

    this.code = code;
    this.label = label;
  }

  @Override
  public int getId() {
    return this.code;
  }

  @Override
  public String getKey() {
    return this.label;
  }

  @Override
  public int getTypeId() {
    return 4009;
  }

  @Override
  public String getTypeName() {
    return "float_preferences.export_mp3_profile";
  }

  @Override
  public EnumEntryName getEntryName() {
    return this.entryName;
  }

  /**
   * One-time assignment: assertions reject null and any second call, so until it runs getEntryName
   * returns null.
   */
  public void setBinding(final EnumEntryName name) {
    assert name != null;
    assert this.entryName == null;
    this.entryName = name;
  }
}
