/*
 * Singleton widget definition, created with a null name, that owns three slot atoms for part,
 * device and preset. All three are held with weak reference strength.
 */
package unnamed;

public class BindingScope extends WidgetDefinition {
    public static final BindingScope INSTANCE = new BindingScope();

    private final SlotAtom partAtom = new SlotAtom(this, ReferenceStrength.WEAK);
    private final SlotAtom deviceAtom = new SlotAtom(this, ReferenceStrength.WEAK);
    private final SlotAtom presetAtom = new SlotAtom(this, ReferenceStrength.WEAK);

    private BindingScope() {
        super((String) null);
    }

    public SlotAtom getPartAtom() {
        return partAtom;
    }

    public SlotAtom getDeviceAtom() {
        return deviceAtom;
    }

    public SlotAtom getPresetAtom() {
        return presetAtom;
    }

    /**
     * Atom descriptor tied to its owning scope with the given strength, with every other base
     * constructor argument fixed. Its constructor is package-private, so only code in this package
     * can create one.
     */
    public static final class SlotAtom extends AtomDescriptor implements ValueSink {
        SlotAtom(BindingScope owner, ReferenceStrength strength) {
            super(null, 0, owner, null, strength, null, true, 0);
        }
    }
}
