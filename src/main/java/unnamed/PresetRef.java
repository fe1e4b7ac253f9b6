/*
 * Gives a preset name and a list of pads; by default setOwner refuses with
 * UnsupportedOperationException.
 */
package unnamed;

public interface PresetRef {
    Object getPresetName();

    java.util.List<?> getPads();

    default void setOwner(ValueSink atom, com.drarovan.ramona.core.ModelObject owner) {
        throw new UnsupportedOperationException("a document reference is not owned by a widget atom");
    }
}
