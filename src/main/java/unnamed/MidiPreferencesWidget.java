/*
 * Describes the floating MIDI preferences page in the preferences category and acts as its single
 * shared descriptor. The public create methods return fully built pages from
 * MidiPreferences.create2, which runs initWidgets and finishInit. The protected new methods return
 * pages made only by the constructor, with no widgets and with the prefs and takeoverSetting
 * fields still null.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

import java.util.List;

public class MidiPreferencesWidget extends FloatPreferencesWidget
{
    // Constructor
    
    private MidiPreferencesWidget()
    {
        super("float_midi_preferences_widget", 2514);
    }
    
    @Override
    public void declare()
    {
        declareSlots(SLOTS);
    }
    
    @Override
    public void initialize()
    {
        super.initialize();
    }
    
    @Override
    protected void declareSlots(List slots)
    {
        super.declareSlots(slots);
    }
    
    @Override
    public Class getInstanceClass()
    {
        // Names the concrete page class, which matches the type that
        // AbstractMidiPreferences.copySelf casts to.
        return MidiPreferences.class;
    }
    
    protected MidiPreferences createPage()
    {
        return new MidiPreferences();
    }
    
    @Override
    public boolean isFloating()
    {
        return true;
    }
    
    public MidiPreferences getPage()
    {
        return MidiPreferences.create2();
    }
    
    @Override
    public String getCategory()
    {
        return "preferences";
    }
    
    @Override
    public PreferencesPanel createPanel()
    {
        return getPage();
    }
    
    @Override
    protected PreferencesPanel newPanel()
    {
        return createPage();
    }
    
    @Override
    public AbstractNode createNode()
    {
        return getPage();
    }
    
    @Override
    protected AbstractNode newNode()
    {
        return createPage();
    }
    
    @Override
    public ModelObject createModelObject()
    {
        return getPage();
    }
    
    @Override
    protected ModelObject newModelObject()
    {
        return createPage();
    }
    
    /**
     * The only instance, since the constructor is private. AbstractMidiPreferences returns it as
     * the descriptor of every MIDI page.
     */
    public static final MidiPreferencesWidget INSTANCE = new MidiPreferencesWidget();
}
