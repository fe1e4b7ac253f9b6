/*
 * Maps numeric parameter ids onto the fields and methods of a SeedRandomizerWidget through one
 * shared accessor, INSTANCE. Four parameters (seed, on color, off color and is-mixed) are built
 * lazily in static fields, and collectParams appends them after the base class's parameters. Every
 * generic ForComponent, ForEntity and ForAtom override casts its argument to SeedRandomizerWidget
 * and forwards it to a typed method. Each typed method handles its own ids in a switch and sends
 * any other id through super, which runs the superclass implementation rather than the override
 * here. setIntValue, setBoolValue and setAtomValue assign widget fields directly, while the other
 * methods call the widget's own methods.
 */
package unnamed;

import java.util.List;

import com.drarovan.ramona.core.Atom;
import com.drarovan.ramona.core.Entity;

public class ClipSeedEditor extends AtomAccessor
{

	/**
	 * Single accessor object; each lazily built parameter below receives it in its constructor.
	 */
	public final static ClipSeedEditor INSTANCE = new ClipSeedEditor();

	/**
	 * Each field stays null until the matching getter first runs; after that the one object is
	 * shared by every caller, because the fields are static.
	 */
	private static IntParameter seedParam = null;
	private static ColorParameter onColorParam = null;
	private static ColorParameter offColorParam = null;
	private static BoolParameter isMixedParam = null;

	private ClipSeedEditor()
	{
		// The constructor is private, so INSTANCE is the only accessor of this class.
		super("clip_seed_widget", 0x1023);
	}

	@Override
	public void registerParams()
	{
		// Appends this accessor's parameters to the list shared through AtomAccessor.allParams.
		collectParams(AtomAccessor.allParams);
	}

	@Override
	protected void collectParams(final List out)
	{
		// Base parameters go in first, then seed, on color, off color and is-mixed in that order;
		// each getter builds its parameter if the field is still null, so collecting never adds a
		// null.
		super.collectParams(out);

		collectParam(getSeedParam(), out);
		collectParam(getOnColorParam(), out);
		collectParam(getOffColorParam(), out);
		collectParam(getIsMixedParam(), out);

	}

	@Override
	public void resetParams()
	{
		super.resetParams();
	}

	@Override
	public Class getDataClass()
	{
		// Reports SeedRandomizerWidget as the data type, which matches the casts that every
		// dispatch override performs.
		return SeedRandomizerWidget.class;
	}

	protected SeedRandomizerWidget createData()
	{
		return new SeedRandomizerWidget();
	}

	@Override
	public boolean hasDetailView()
	{
		// Declares a detail view, single-track use and the resource path core/detail_editor; these
		// are fixed answers with no state behind them.
		return true;
	}

	public SeedRandomizerWidget getDefaultData2()
	{
		return SeedRandomizerWidget.create();
	}

	@Override
	public boolean isMultiTrack()
	{
		return false;
	}

	@Override
	public String getResourcePath()
	{
		return "core/detail_editor";
	}

	public IntParameter getSeedParam()
	{
		// The seed parameter is created with the number 0x2F02, the case the int and seed-listener
		// switches use; its last two arguments are the int type's extremes.
		if (null == seedParam)
		{
			seedParam = new IntParameter( "seed", 0x2F02, INSTANCE, 0, 0x18A,
					Integer.MIN_VALUE, Integer.MAX_VALUE );
		}

		assert Assertions.check(null != seedParam);

		return seedParam;
	}

	public ColorParameter getOnColorParam()
	{
		if (null == onColorParam)
		{
			// The two color parameters differ only in name and number: 0x2F03 for on and 0x2F04
			// for off, matching the atom-value switches.
			onColorParam = new ColorParameter( "on_color", 0x2F03, INSTANCE,
					ColorType.DEFAULT, ReferenceStrength.SHARED, "on_color", true,
					0x18A );
		}

		assert Assertions.check(null != onColorParam);

		return onColorParam;
	}

	public ColorParameter getOffColorParam()
	{
		if (null == offColorParam)
		{
			offColorParam = new ColorParameter( "off_color", 0x2F04, INSTANCE,
					ColorType.DEFAULT, ReferenceStrength.SHARED, "off_color", true,
					0x18A );
		}

		assert Assertions.check(null != offColorParam);

		return offColorParam;
	}

	public BoolParameter getIsMixedParam()
	{
		if (null == isMixedParam)
		{
			// Is-mixed is created with false and the number 0x2F05, the case that the bool and
			// listener switches use for it.
			isMixedParam = new BoolParameter( "is_mixed", 0x2F05, INSTANCE, false,
					0x18A );
		}

		assert Assertions.check(null != isMixedParam);

		return isMixedParam;
	}

	protected void setIntValue(
		final SeedRandomizerWidget klass, final int paramId, final int value )
	{
		// With Java assertions enabled, a null widget or a zero id is rejected before the switch;
		// without them, both checks are skipped.
		assert Assertions.check(null != klass);
		assert Assertions.check(0 != paramId);

		// Only the seed id writes a field here, assigning klass.seed with no widget method; any
		// other id goes to the atom-level base handler.
		switch (paramId)
		{
			case 0x2F02:
				{
					klass.seed = value;
					return;
				}
		}

		super.setIntValueForAtom((Atom) klass, paramId, value);
	}

	public int getIntValue( final SeedRandomizerWidget klass, final int paramId )
	{
		assert Assertions.check(null != klass);
		assert Assertions.check(0 != paramId);

		// Besides the seed, the number 0x0E is read here through getIndex.
		switch (paramId)
		{
			case 0x2F02:
				{
					return klass.getSeed();
				}
			case 0x0E:
				{
					return klass.getIndex();
				}
		}

		return super.getIntValueForAtom((Atom) klass, paramId);
	}

	public void writeIntValue(
		final SeedRandomizerWidget klass, final int paramId, final int usrV )
	{
		assert Assertions.check(null != klass);
		assert Assertions.check(0 != paramId);

		// Seed writes go through writeSeed, and applyIntValue below does the same through
		// applySeed; both send unknown ids to the entity-level base handlers.
		switch (paramId)
		{
			case 0x2F02:
				{
					klass.writeSeed(usrV);
					return;
				}
		}

		super.writeIntValueForEntity((Entity) klass, paramId, usrV);
	}

	public void applyIntValue(
		final SeedRandomizerWidget klass, final int paramId, final int klassV )
	{
		assert Assertions.check(null != klass);
		assert Assertions.check(0 != paramId);

		switch (paramId)
		{
			case 0x2F02:
				{
					klass.applySeed(klassV);
					return;
				}
		}

		super.applyIntValueForEntity((Entity) klass, paramId, klassV);
	}

	public void setListener(
		final SeedRandomizerWidget klass, final int paramId, final ValueListener listener )
	{
		assert Assertions.check(null != klass);
		assert Assertions.check(0 != paramId);

		// The seed listener is handed to setSeed here and to loadSeed in loadListener; unknown ids
		// fall back to the entity-level base methods.
		switch (paramId)
		{
			case 0x2F02:
				{
					klass.setSeed(listener);
					return;
				}
		}

		super.setListenerForEntity((Entity) klass, paramId, listener);
	}

	public void loadListener(
		final SeedRandomizerWidget klass, final int paramId, final ValueListener listener )
	{
		assert Assertions.check(null != klass);
		assert Assertions.check(0 != paramId);

		switch (paramId)
		{
			case 0x2F02:
				{
					klass.loadSeed(listener);
					return;
				}
		}

		super.loadListenerForEntity((Entity) klass, paramId, listener);
	}

	public void writeListener(
		final SeedRandomizerWidget klass, final int paramId, final ValueListener usrV )
	{
		assert Assertions.check(null != klass);
		assert Assertions.check(0 != paramId);

		// Listener writes cover the three flag ids and is-mixed but not the seed, which goes to
		// the component-level base method; applyListener below has the same four cases.
		switch (paramId)
		{
			case 0x1DB0:
				{
					klass.writeFlagA(usrV);
					return;
				}
			case 0x1DB1:
				{
					klass.writeFlagB(usrV);
					return;
				}
			case 0x1DB2:
				{
					klass.writeFlagC(usrV);
					return;
				}
			case 0x2F05:
				{
					klass.writeIsMixed(usrV);
					return;
				}
		}

		super.writeListenerForComponent(klass, paramId, usrV);
	}

	public void applyListener(
		final SeedRandomizerWidget klass, final int paramId, final ValueListener klassV )
	{
		assert Assertions.check(null != klass);
		assert Assertions.check(0 != paramId);

		switch (paramId)
		{
			case 0x1DB0:
				{
					klass.applyFlagA(klassV);
					return;
				}
			case 0x1DB1:
				{
					klass.applyFlagB(klassV);
					return;
				}
			case 0x1DB2:
				{
					klass.applyFlagC(klassV);
					return;
				}
			case 0x2F05:
				{
					klass.applyIsMixedListener(klassV);
					return;
				}
		}

		super.applyListenerForComponent(klass, paramId, klassV);
	}

	protected void setBoolValue( final SeedRandomizerWidget klass, final int paramId, final boolean v )
	{
		assert Assertions.check(null != klass);
		assert Assertions.check(0 != paramId);

		// Assigns isMixed directly; the three flag ids are not set here, so they reach the base
		// setter.
		switch (paramId)
		{
			case 0x2F05:
				{
					klass.isMixed = v;
					return;
				}
		}

		super.setBoolValueForComponent(klass, paramId, v);
	}

	public boolean getBoolValue(final SeedRandomizerWidget klass, final int paramId )
	{
		assert Assertions.check(null != klass);
		assert Assertions.check(0 != paramId);

		switch (paramId)
		{
			case 0x1DB0:
				{
					return klass.getFlagA();
				}
			case 0x1DB1:
				{
					return klass.getFlagB();
				}
			case 0x1DB2:
				{
					return klass.getFlagC();
				}
			case 0x2F05:
				{
					return klass.getIsMixed();
				}
		}

		return super.getBoolValueForComponent(klass, paramId);
	}

	public void writeBoolValue(final SeedRandomizerWidget klass, final int paramId, final boolean usrV )
	{
		assert Assertions.check(null != klass);
		assert Assertions.check(0 != paramId);

		switch (paramId)
		{
			case 0x1DB0:
				{
					klass.setFlagA(usrV);
					return;
				}
			case 0x1DB2:
				{
					klass.setFlagC(usrV);
					return;
				}
			case 0x2F05:
				{
					klass.setIsMixed(usrV);
					return;
				}
		}

		super.writeBoolValueForComponent(klass, paramId, usrV);
	}

	public void applyBoolValue(final SeedRandomizerWidget klass, final int paramId, final boolean klassV )
	{
		assert Assertions.check(null != klass);
		assert Assertions.check(0 != paramId);

		// Only is-mixed is applied here, through applyIsMixed, whereas applyListener's is-mixed
		// case calls applyIsMixedListener.
		switch (paramId)
		{
			case 0x2F05:
				{
					klass.applyIsMixed(klassV);
					return;
				}
		}

		super.applyBoolValueForComponent(klass, paramId, klassV);
	}

	protected void setAtomValue( final SeedRandomizerWidget klass, final int paramId, final Atom v )
	{
		assert Assertions.check(null != klass);
		assert Assertions.check(0 != paramId);

		// Both color ids store the atom straight into a field after a cast to ColorValue, so an
		// atom of another type raises ClassCastException.
		switch (paramId)
		{
			case 0x2F03:
				{
					klass.onColor = (ColorValue) v;
					return;
				}
			case 0x2F04:
				{
					klass.offColor = (ColorValue) v;
					return;
				}
		}

		super.setAtomValueForComponent(klass, paramId, v);
	}

	public Atom getAtomValue(final SeedRandomizerWidget klass, final int paramId )
	{
		assert Assertions.check(null != klass);
		assert Assertions.check(0 != paramId);

		// Besides the two colors, 0x1DAE and 0x1DB5 are read through getParamA and getParamB.
		switch (paramId)
		{
			case 0x1DAE:
				{
					return klass.getParamA();
				}
			case 0x1DB5:
				{
					return klass.getParamB();
				}
			case 0x2F03:
				{
					return klass.getOnColor();
				}
			case 0x2F04:
				{
					return klass.getOffColor();
				}
		}

		return super.getAtomValueForComponent(klass, paramId);
	}

	public void writeAtomValue( final SeedRandomizerWidget klass, final int paramId, final Atom usrV )
	{
		assert Assertions.check(null != klass);
		assert Assertions.check(0 != paramId);

		// The casts differ per id: 0x1DAE expects a Component and the other three a ColorValue,
		// and a mismatch throws ClassCastException before the widget is touched.
		switch (paramId)
		{
			case 0x1DAE:
			{
				klass.writeParamA((Component) usrV);
				return;
			}
			case 0x1DB5:
			{
				klass.writeParamB((ColorValue) usrV);
				return;
			}
			case 0x2F03:
			{
				klass.writeOnColor((ColorValue) usrV);
				return;
			}
			case 0x2F04:
			{
				klass.writeOffColor((ColorValue) usrV);
				return;
			}
		}

		super.writeAtomValueForComponent( klass, paramId, usrV );
	}

	public void applyAtomValue(final SeedRandomizerWidget klass, final int paramId, final Atom klassV )
	{
		assert Assertions.check(null != klass);
		assert Assertions.check(0 != paramId);

		// Only the two color ids are applied here, through applyOnColorValue and
		// applyOffColorValue.
		switch (paramId)
		{
			case 0x2F03:
				{
					klass.applyOnColorValue((ColorValue) klassV);
					return;
				}
			case 0x2F04:
				{
					klass.applyOffColorValue((ColorValue) klassV);
					return;
				}
		}

		super.applyAtomValueForComponent(klass, paramId, klassV);
	}

	protected void applyListenerDirect(
		final SeedRandomizerWidget klass, final int paramId, final ValueListener klassV )
	{
		assert Assertions.check(null != klass);
		assert Assertions.check(0 != paramId);

		// The direct listener methods cover the same four atom ids as getAtomValue, calling apply
		// or set variants on the widget.
		switch (paramId)
		{
			case 0x1DAE:
				{
					klass.applyParamA(klassV);
					return;
				}
			case 0x1DB5:
				{
					klass.applyParamB(klassV);
					return;
				}
			case 0x2F03:
				{
					klass.applyOnColor(klassV);
					return;
				}
			case 0x2F04:
				{
					klass.applyOffColor(klassV);
					return;
				}
		}

		super.applyListenerDirectForComponent(klass, paramId, klassV);
	}

	protected void setListenerDirect(
		final SeedRandomizerWidget klass, final int paramId, final ValueListener klassV )
	{
		assert Assertions.check(null != klass);
		assert Assertions.check(0 != paramId);

		switch (paramId)
		{
			case 0x1DAE:
				{
					klass.setParamA(klassV);
					return;
				}
			case 0x1DB5:
				{
					klass.setParamB(klassV);
					return;
				}
			case 0x2F03:
				{
					klass.setOnColor(klassV);
					return;
				}
			case 0x2F04:
				{
					klass.setOffColor(klassV);
					return;
				}
		}

		super.setListenerDirectForComponent(klass, paramId, klassV);
	}

	// Overrides taking the general element types forward to the typed variants above.

	@Override
	protected void setListenerDirectForComponent( final Component component, final int paramId, final ValueListener listener )
	{
		// Passing any Component that is not a SeedRandomizerWidget throws ClassCastException here;
		// each bridging override below casts and forwards in the same way.
		setListenerDirect((SeedRandomizerWidget) component, paramId, listener);
	}

	@Override
	protected void applyListenerDirectForComponent( final Component component, final int paramId, final ValueListener listener )
	{
		applyListenerDirect((SeedRandomizerWidget) component, paramId, listener);
	}

	@Override
	public void applyAtomValueForComponent( final Component component, final int paramId, final Atom value )
	{
		applyAtomValue((SeedRandomizerWidget) component, paramId, value);
	}

	@Override
	public void writeAtomValueForComponent( final Component component, final int paramId, final Atom value )
	{
		writeAtomValue((SeedRandomizerWidget) component, paramId, value);
	}

	@Override
	public Atom getAtomValueForComponent( final Component component, final int paramId )
	{
		return getAtomValue((SeedRandomizerWidget) component, paramId);
	}

	@Override
	protected void setAtomValueForComponent( final Component component, final int paramId, final Atom value )
	{
		setAtomValue((SeedRandomizerWidget) component, paramId, value);
	}

	@Override
	public void applyListenerForComponent( final Component component, final int paramId, final ValueListener listener )
	{
		applyListener((SeedRandomizerWidget) component, paramId, listener);
	}

	@Override
	public void writeListenerForComponent( final Component component, final int paramId, final ValueListener listener )
	{
		writeListener((SeedRandomizerWidget) component, paramId, listener);
	}

	@Override
	public void applyBoolValueForComponent( final Component component, final int paramId, final boolean value )
	{
		applyBoolValue((SeedRandomizerWidget) component, paramId, value);
	}

	@Override
	public void writeBoolValueForComponent( final Component component, final int paramId, final boolean value )
	{
		writeBoolValue((SeedRandomizerWidget) component, paramId, value);
	}

	@Override
	public boolean getBoolValueForComponent( final Component component, final int paramId )
	{
		return getBoolValue((SeedRandomizerWidget) component, paramId);
	}

	@Override
	protected void setBoolValueForComponent( final Component component, final int paramId, final boolean value )
	{
		setBoolValue((SeedRandomizerWidget) component, paramId, value);
	}

	@Override
	protected void setIntValueForAtom( final Atom atom, final int paramId, final int value )
	{
		// Atom-level int access forwards the same way, so the typed int methods serve both atoms
		// and entities.
		setIntValue((SeedRandomizerWidget) atom, paramId, value);
	}

	@Override
	public int getIntValueForAtom( final Atom atom, final int paramId )
	{
		return getIntValue((SeedRandomizerWidget) atom, paramId);
	}

	@Override
	public Atom getDefaultData()
	{
		return getDefaultData2();
	}

	@Override
	protected void setListenerDirectForEntity( final Entity entity, final int paramId, final ValueListener listener )
	{
		setListenerDirect((SeedRandomizerWidget) entity, paramId, listener);
	}

	@Override
	protected void applyListenerDirectForEntity( final Entity entity, final int paramId, final ValueListener listener )
	{
		applyListenerDirect((SeedRandomizerWidget) entity, paramId, listener);
	}

	@Override
	public void applyAtomValueForEntity( final Entity entity, final int paramId, final Atom value )
	{
		applyAtomValue((SeedRandomizerWidget) entity, paramId, value);
	}

	@Override
	public void writeAtomValueForEntity( final Entity entity, final int paramId, final Atom value )
	{
		writeAtomValue((SeedRandomizerWidget) entity, paramId, value);
	}

	@Override
	protected void setAtomValueForEntity( final Entity entity, final int paramId, final Atom value )
	{
		setAtomValue((SeedRandomizerWidget) entity, paramId, value);
	}

	@Override
	public Atom getAtomValueForEntity( final Entity entity, final int paramId )
	{
		return getAtomValue((SeedRandomizerWidget) entity, paramId);
	}

	@Override
	public void loadListenerForEntity( final Entity entity, final int paramId, final ValueListener listener )
	{
		// Loading and setting listeners and writing and applying ints are overridden only at
		// entity level; the other entity overrides mirror the component ones.
		loadListener((SeedRandomizerWidget) entity, paramId, listener);
	}

	@Override
	public void setListenerForEntity( final Entity entity, final int paramId, final ValueListener listener )
	{
		setListener((SeedRandomizerWidget) entity, paramId, listener);
	}

	@Override
	public void applyIntValueForEntity( final Entity entity, final int paramId, final int value )
	{
		applyIntValue((SeedRandomizerWidget) entity, paramId, value);
	}

	@Override
	public void writeIntValueForEntity( final Entity entity, final int paramId, final int value )
	{
		writeIntValue((SeedRandomizerWidget) entity, paramId, value);
	}

	@Override
	protected void setIntValueForEntity( final Entity entity, final int paramId, final int value )
	{
		// setIntValue is reached from both setIntValueForAtom and setIntValueForEntity, and its
		// fallback always goes to the atom-level base method.
		setIntValue((SeedRandomizerWidget) entity, paramId, value);
	}

	@Override
	public int getIntValueForEntity( final Entity entity, final int paramId )
	{
		return getIntValue((SeedRandomizerWidget) entity, paramId);
	}

	@Override
	public void applyListenerForEntity( final Entity entity, final int paramId, final ValueListener listener )
	{
		applyListener((SeedRandomizerWidget) entity, paramId, listener);
	}

	@Override
	public void writeListenerForEntity( final Entity entity, final int paramId, final ValueListener listener )
	{
		writeListener((SeedRandomizerWidget) entity, paramId, listener);
	}

	@Override
	public void applyBoolValueForEntity( final Entity entity, final int paramId, final boolean value )
	{
		applyBoolValue((SeedRandomizerWidget) entity, paramId, value);
	}

	@Override
	public void writeBoolValueForEntity( final Entity entity, final int paramId, final boolean value )
	{
		writeBoolValue((SeedRandomizerWidget) entity, paramId, value);
	}

	@Override
	protected void setBoolValueForEntity( final Entity entity, final int paramId, final boolean value )
	{
		setBoolValue((SeedRandomizerWidget) entity, paramId, value);
	}

	@Override
	public boolean getBoolValueForEntity( final Entity entity, final int paramId )
	{
		return getBoolValue((SeedRandomizerWidget) entity, paramId);
	}

	@Override
	protected Atom createInstance()
	{
		// New instances come from the plain constructor through createData, whereas getDefaultData
		// goes through SeedRandomizerWidget.create.
		return createData();
	}

}
