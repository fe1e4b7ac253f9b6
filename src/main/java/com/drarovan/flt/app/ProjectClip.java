package com.drarovan.flt.app;

import java.util.ArrayList;
import java.util.List;

public class ProjectClip
{
    private final unnamed.SliceOperation.SourceClip source;
    private final double length;
    private final List<Note> notes = new ArrayList<>();
    private final java.util.SortedSet<Integer> selection = new java.util.TreeSet<>();

    public record Note( double position, double length, int pitch, int velocity )
    {
    }

    public ProjectClip( String name, double length, int beatsPerBar )
    {
        this.length = length;
        source = new unnamed.SliceOperation.SourceClip( name, false, (int) Math.ceil( length ), beatsPerBar, new double[0] );
    }

    public String getName()
    {
        return source.name();
    }

    public double getLength()
    {
        return length;
    }

    public List<Note> getNotes()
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
}
