/*
 * Singleton class descriptor named tuning, in package harmony, that exposes two Tuning methods for
 * converting between pitch and frequency. collectMembers registers both lazily built method
 * descriptors. invokeMethod dispatches calls by method id to the matching Tuning method and passes
 * any other id to the superclass. Each descriptor declares a double result and takes a double plus
 * a tonal space.
 */
package unnamed;

import java.util.List;

public class PitchConversion extends ModelClass
{
    public static final PitchConversion INSTANCE = new PitchConversion();

    private PitchConversion()
    {
        super( "tuning", 278 );
    }

    protected PitchConversion( String name, int id )
    {
        super( name, id );
    }

    @Override
    public void initSuperClass()
    {
        setSuperClass( getRepository().getBaseClasses().getRootClass() );
    }

    @Override
    protected void collectMembers( final List members )
    {
        super.collectMembers( members );
        addMember( getPitchToFrequency(), members );
        addMember( getFrequencyToPitch(), members );
    }

    @Override
    public void init()
    {
        super.init();
    }

    @Override
    public Class getImplementationClass()
    {
        return Tuning.class;
    }

    @Override
    public String getPackageName()
    {
        return "harmony";
    }

    /**
     * Static and built on first access; later calls return the same descriptor.
     */
    private static MethodDescriptor pitchToFrequency = null;

    public MethodDescriptor getPitchToFrequency()
    {
        if( pitchToFrequency == null )
        {
            // This parameter order fixes the argument list that invoke unpacks: index 0 holds the
            // double, index 1 the tonal space.
            pitchToFrequency = new MethodDescriptor( "pitch_to_frequency", 698, INSTANCE, DoubleType.get(), new ParameterDescriptor[] {
                new ParameterDescriptor( "pitch", DoubleType.get() ),
                new ParameterDescriptor( "tonal_space", TonalSpaceClass.INSTANCE.getType() ) },
                false );
            pitchToFrequency.setAttribute( "not_engine", Boolean.TRUE );
        }
        assert CodeGen.isCodeGenAvailable( pitchToFrequency != null );
        return pitchToFrequency;
    }

    private static MethodDescriptor frequencyToPitch = null;

    public MethodDescriptor getFrequencyToPitch()
    {
        if( frequencyToPitch == null )
        {
            frequencyToPitch = new MethodDescriptor( "frequency_to_pitch", 699, INSTANCE, DoubleType.get(), new ParameterDescriptor[] {
                new ParameterDescriptor( "frequency", DoubleType.get() ),
                new ParameterDescriptor( "tonal_space", TonalSpaceClass.INSTANCE.getType() ) },
                false );
            frequencyToPitch.setAttribute( "not_engine", Boolean.TRUE );
        }
        assert CodeGen.isCodeGenAvailable( frequencyToPitch != null );
        return frequencyToPitch;
    }

    @Override
    public Object invokeMethod( final com.drarovan.ramona.core.ModelObject object, int id, List args )
    {
        return invoke( (Tuning) object, id, args );
    }

    public Object invoke( Tuning tuning, final int id, List args )
    {
        assert CodeGen.isCodeGenAvailable( tuning != null );
        assert CodeGen.isCodeGenAvailable( id != 0 );
        // Ids must match the descriptors' ids. For example, id 698 with args [60.0, space] calls
        // tuning.pitchToFrequency(60.0, space) and returns the boxed double. A wrong argument type
        // throws ClassCastException, and any other id goes to the superclass.
        switch( id )
        {
            case 698: return tuning.pitchToFrequency( ((Double)args.get( 0 )).doubleValue(), (TonalSpace)args.get( 1 ) );
            case 699: return tuning.frequencyToPitch( ((Double)args.get( 0 )).doubleValue(), (TonalSpace)args.get( 1 ) );
        }
        return super.invokeMethod( tuning, id, args );
    }
}
