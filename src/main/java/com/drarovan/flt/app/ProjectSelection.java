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
            return value + " beats";
        }
    }

    public record TrackRange( ProjectTrack track ) implements unnamed.avT, unnamed.sop, unnamed.Idj
    {
        @Override
        public Content Kgj()
        {
            return () -> track;
        }

        @Override
        public unnamed.Idj.Source hW_()
        {
            return () -> this;
        }

        @Override
        public boolean hasMultiple()
        {
            return false;
        }

        @Override
        public Object get( int index )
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
            return new Beats( track.getClips().stream().mapToDouble( ProjectClip::getLength ).max().orElse( 0 ) );
        }

        @Override
        public unnamed.oat QTm()
        {
            return BEATS;
        }
    }

    public record ClipRange( ProjectClip clip ) implements unnamed.avO, unnamed.ng, unnamed.Idj
    {
        @Override
        public Content Kgj()
        {
            return () -> clip;
        }

        @Override
        public unnamed.Idj.Source hW_()
        {
            return () -> this;
        }

        @Override
        public boolean hasMultiple()
        {
            return false;
        }

        @Override
        public Object get( int index )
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
            return new Beats( clip.getLength() );
        }

        @Override
        public Object TRR()
        {
            return clip;
        }

        @Override
        public unnamed.oat QTm()
        {
            return BEATS;
        }
    }
}
