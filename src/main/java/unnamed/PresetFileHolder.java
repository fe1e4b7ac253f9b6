/*
 * Subclass of the imported core Property that adds no members.
 */
package unnamed;

public class PresetFileHolder extends com.drarovan.ramona.core.Property {
}
