/*
 * Object descriptor with one shared INSTANCE and no behavior of its own.
 */
package unnamed;

public class PresetContentsDescriptor extends ObjectDescriptor {
    public static final PresetContentsDescriptor INSTANCE = new PresetContentsDescriptor();
}
