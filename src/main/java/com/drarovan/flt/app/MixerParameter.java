/*
 * A named mixer property of a track whose limit clamps numeric values into a fixed minimum and
 * maximum; values that are not numbers pass through the limit unchanged.
 */
package com.drarovan.flt.app;

public class MixerParameter extends unnamed.Component.Prop
{
    private final ProjectTrack track;
    private final String name;
    private final double minimum;
    private final double maximum;

    MixerParameter( ProjectTrack track, String name, double minimum, double maximum )
    {
        super( null );
        this.track = track;
        this.name = name;
        this.minimum = minimum;
        this.maximum = maximum;
        setLimit( v -> v instanceof Number n ? (Object) Math.max( minimum, Math.min( maximum, n.doubleValue() ) ) : v );
        set( 0.0 );
    }

    public String getName()
    {
        return name;
    }

    /**
     * Maps a 0 to 1 fraction linearly onto the range and rounds to two decimals. For example, a
     * range of -60 to 6 with fraction 0.5 gives -60 + 0.5 × 66 = -27.0.
     */
    public void setFraction( double fraction )
    {
        set( Math.round( ( minimum + fraction * ( maximum - minimum ) ) * 100 ) / 100.0 );
    }

    @Override
    public String toString()
    {
        return track + " " + name;
    }
}
