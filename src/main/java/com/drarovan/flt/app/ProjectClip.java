/*
 * A named clip of a given length holding its notes, an ordered set of selected integers, and a
 * slice source built from the same name and length.
 */
package com.drarovan.flt.app;

public class ProjectClip implements unnamed.WOd
{
    private final unnamed.SliceOperation.SourceClip source;
    private final unnamed.ValueModel name;
    private final double length;
    private final ClipNotes notes;
    private final java.util.SortedSet<Integer> selection = new java.util.TreeSet<>();

    /**
     * A note given as position, length, pitch and velocity.
     */
    public record Note( double position, double length, int pitch, int velocity )
    {
    }

    public ProjectClip( String name, double length, int beatsPerBar )
    {
        this.length = length;
        this.name = new unnamed.ValueModel( name );
        // The notes receive the name model object itself, not the name string.
        notes = new ClipNotes( this.name, length );
        // The source gets the length rounded up to a whole number, so 3.25 becomes 4, and an empty
        // double array.
        source = new unnamed.SliceOperation.SourceClip( name, false, (int) Math.ceil( length ), beatsPerBar, new double[0] );
    }

    public String getName()
    {
        return (String) name.get();
    }

    public unnamed.ValueModel nameProperty()
    {
        return name;
    }

    public double getLength()
    {
        return length;
    }

    public ClipNotes getNotes()
    {
        return notes;
    }

    public java.util.SortedSet<Integer> getSelection()
    {
        return selection;
    }

    public unnamed.SliceOperation.SourceClip getSource()
    {
        return source;
    }

    @Override
    public void qSq( unnamed.ValueSink field, com.drarovan.ramona.core.KNA owner )
    {
    }

    @Override
    public String toString()
    {
        return getName();
    }
}
