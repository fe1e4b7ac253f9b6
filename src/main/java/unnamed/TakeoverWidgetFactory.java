/*
 * Maps a true item to the page's reveal-transition widget and a false item to no widget. A null
 * item throws NullPointerException when it is unboxed.
 */
package unnamed;

class TakeoverWidgetFactory implements WidgetFactory
{

    TakeoverWidgetFactory(MidiPreferences page)
    {
        owner = page;
    }
    
    public Component
    toWidget(final Boolean node)
    {
        return node ? owner.createTakeoverWidget() : null;
    }

    @Override
    public Component
    createWidget(Object cfg)
    {
        return toWidget((Boolean) cfg);
    }
    
    final MidiPreferences owner;
}
