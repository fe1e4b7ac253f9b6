/*
 * Singleton atom definition whose atom class is GrooveAccentRateValue; it registers the standard
 * ids and reports itself as non-derived with master name "master".
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

import java.util.List;

public class GrooveAccentRateAtom extends AtomDefinition
{
    public static final GrooveAccentRateAtom instance = new GrooveAccentRateAtom();

    private GrooveAccentRateAtom()
    {
        super("groove_accent_rate_value_atom", 1227);
    }

    @Override
    public void registerAtoms()
    {
        addAtoms(AtomDefinition.STANDARD_IDS);
    }

    @Override
    protected void addAtoms(final List ids)
    {
        super.addAtoms(ids);
    }

    @Override
    public void reset()
    {
        super.reset();
    }

    @Override
    public Class getAtomClass()
    {
        return GrooveAccentRateValue.class;
    }

    /**
     * Returns a new value on each call. Both the descriptor and the store factories use it, so
     * each gets its own object, and GrooveAccentRateValue must therefore be both AtomData and
     * ModelObject.
     */
    protected GrooveAccentRateValue createAtom()
    {
        return new GrooveAccentRateValue();
    }

    @Override
    public boolean isDerived()
    {
        return false;
    }

    @Override
    public String getMasterName()
    {
        return "master";
    }

    @Override
    protected AtomData createAtomDescriptor() {
        return createAtom();
    }

    @Override
    protected ModelObject createAtomStore() {
        return createAtom();
    }
}
