package unnamed;

/**
 * ModelObject that implements AtomData and adds no members.
 */
public class GrooveAccentRateValue extends com.drarovan.ramona.core.ModelObject implements AtomData {
}
