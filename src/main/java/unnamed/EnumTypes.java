/*
 * Declares the shared enum type descriptors and, when the class loads, binds each enum constant to
 * its descriptor. For the descriptor-based types, the name and id come from one representative
 * constant (LOW, CREATE, BELL, LINEAR, SCALE), and the entry list is all of that enum's values.
 */
package unnamed;

import com.drarovan.flt.prefs.QualityLevel;

public final class EnumTypes {
    /**
     * Uses the name-and-entries constructor, so this is the only type here that gets registered in
     * TypeRegistry.
     */
    public static final EnumType SLICE_SOURCE_MODE = new EnumType("float_core.slice_source_mode", new Object[] {SliceOperation.SLICE, SliceOperation.BOUNCE_AND_SLICE});
    public static final EnumDescriptor EXPORT_MP3_PROFILE = new EnumDescriptor(QualityLevel.LOW.getTypeName(), QualityLevel.LOW.getTypeId(), QualityLevel.values());
    public static final EnumDescriptor NOTE_EDITOR_TOOL = new EnumDescriptor(NoteEditorTool.CREATE.getSettingsKey(), NoteEditorTool.CREATE.getFormatId(), NoteEditorTool.values());
    public static final EnumDescriptor SVF_FILTER_TYPE = new EnumDescriptor(SvfFilterType.BELL.getSettingsKey(), SvfFilterType.BELL.getFormatId(), SvfFilterType.values());
    public static final EnumDescriptor POINT_INTERPOLATION = new EnumDescriptor(InterpolationMode.LINEAR.getEnumTypeName(), InterpolationMode.LINEAR.getEnumTypeId(), InterpolationMode.values());
    public static final EnumDescriptor PITCH_GRID_SNAP_MODE = new EnumDescriptor(PitchGridSnapMode.SCALE.getTypeName(), PitchGridSnapMode.SCALE.getTypeId(), PitchGridSnapMode.values());

    static {
        // The static block runs after the field initializers above, so the descriptors passed to
        // setOwner already exist. QualityLevel constants get an EnumEntryName built from their
        // key, while the other enums are given their owning descriptor.
        for (QualityLevel level : QualityLevel.values()) {
            level.setBinding(new EnumEntryName(level.getKey()));
        }
        for (NoteEditorTool tool : NoteEditorTool.values()) {
            tool.setOwner(NOTE_EDITOR_TOOL);
        }
        for (SvfFilterType type : SvfFilterType.values()) {
            type.setOwner(SVF_FILTER_TYPE);
        }
        for (InterpolationMode mode : InterpolationMode.values()) {
            mode.setOwner(POINT_INTERPOLATION);
        }
        for (PitchGridSnapMode mode : PitchGridSnapMode.values()) {
            mode.setOwner(PITCH_GRID_SNAP_MODE);
        }
    }

    private EnumTypes() {
    }
}
