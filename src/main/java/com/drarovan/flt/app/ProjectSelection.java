/*
 * Adapts a single track or clip to selection interfaces, with each range starting at 0 beats and
 * measured in Beats. Range supplies the shared single-item behaviour, while TrackRange and
 * ClipRange supply the item and the end of its span.
 */
package com.drarovan.flt.app;

import com.drarovan.ramona.core.Gn;

public final class ProjectSelection
{
    private static final unnamed.oat BEATS = new unnamed.oat()
    {
    };

    private ProjectSelection()
    {
    }

    public record Beats( double value ) implements Gn
    {
        @Override
        public String toString()
        {
            // For example, Beats(4.0) prints as "4.0 beats".
            return value + " beats";
        }
    }

    /**
     * A single-item selection: hasMultiple is false, get ignores its index, and Kgj and hW_ are
     * lambdas that read item() and this when they are called.
     */
    private interface Range extends unnamed.avQ, unnamed.Idj
    {
        unnamed.oGL item();

        @Override
        default Content Kgj()
        {
            return this::item;
        }

        @Override
        default unnamed.Idj.Source hW_()
        {
            return () -> this;
        }

        @Override
        default boolean hasMultiple()
        {
            return false;
        }

        @Override
        default Object get( int index )
        {
            return item();
        }

        @Override
        default unnamed.oat QTm()
        {
            // Every range returns the same BEATS instance.
            return BEATS;
        }
    }

    public record TrackRange( ProjectTrack track ) implements Range, unnamed.avT, unnamed.sop
    {
        @Override
        public ProjectTrack item()
        {
            return track;
        }

        @Override
        public unnamed.sop OBv()
        {
            return this;
        }

        @Override
        public Gn ig()
        {
            return new Beats( 0 );
        }

        @Override
        public Gn kKV()
        {
            // The end is the longest clip on the track, or 0 when there is none; clips of 4 and 8
            // give Beats(8).
            return new Beats( track.getClips().stream().mapToDouble( ProjectClip::getLength ).max().orElse( 0 ) );
        }
    }

    public record ClipRange( ProjectClip clip ) implements Range, unnamed.avO, unnamed.ng
    {
        @Override
        public ProjectClip item()
        {
            return clip;
        }

        @Override
        public unnamed.ng XMn()
        {
            return this;
        }

        @Override
        public Gn ZvP()
        {
            return new Beats( 0 );
        }

        @Override
        public Gn dh_()
        {
            // The span runs from 0 to the clip's own length.
            return new Beats( clip.getLength() );
        }

        @Override
        public Object TRR()
        {
            return clip;
        }
    }
}
