/*
 * Defines three persistable snap modes, numbered 0 to 2, each with a lowercase label. The enum as
 * a whole reports one fixed type id and type name. Each constant's owning EnumType starts as null
 * and is filled in once through setOwner.
 */
package unnamed;

public enum PitchGridSnapMode implements com.drarovan.ramona.core.PersistableEnum {

  SCALE(0, "scale"),
  CHROMATIC_SCALE(1, "chromatic_scale"),
  HARMONIC(2, "harmonic");

  private final int code;
  private final String label;
  /**
   * Unlike code and label, this field is mutable, and getOwner returns null until setOwner has
   * run.
   */
  private EnumType owner;

  private PitchGridSnapMode(int code, String label) {
    assert label != null;
    assert !label.isEmpty();
    this.code = code;
    this.label = label;
  }

  @Override
  public int getCode() {
    return this.code;
  }

  @Override
  public String getLabel() {
    return this.label;
  }

  // Fixed type id under which this enum is registered
  @Override
  public int getTypeId() {
    return 956;
  }

  @Override
  public String getTypeName() {
    return "float_core.pitch_grid_snap_mode";
  }

  @Override
  public EnumType getOwner() {
    return this.owner;
  }

  // The owner may only be assigned once
  public void setOwner(EnumType type) {
    assert type != null;
    assert this.owner == null;
    this.owner = type;
  }
}
