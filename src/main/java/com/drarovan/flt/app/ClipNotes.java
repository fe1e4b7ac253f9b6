/*
 * A clip's note list that also serves as a multisample zone description. The notes themselves are
 * the list contents. Each zone and playback property is a bounded setting object held for the life
 * of the instance and returned as-is, so callers edit the live setting. Key, velocity and select
 * limits use the 0..127 range, while every time-based setting is bounded by the clip length passed
 * to the constructor.
 */
package com.drarovan.flt.app;

import com.drarovan.ramona.core.ObjectReference;
import java.util.ArrayList;
import unnamed.ChoiceItem;
import unnamed.LoopMode;
import unnamed.MultisampleResource;
import unnamed.NoteExpressionModel;
import unnamed.NumericSetting;
import unnamed.Range;
import unnamed.ValueModel;

public class ClipNotes extends ArrayList<ProjectClip.Note> implements NoteExpressionModel, MultisampleResource
{
    private final ValueModel name;
    /**
     * Low limits start at 0 and high limits at 127, so a new zone spans the whole key, velocity
     * and select range.
     */
    private final NumericSetting keyLow = new NumericSetting( 0, 0, 127 );
    private final NumericSetting keyHigh = new NumericSetting( 127, 0, 127 );
    private final NumericSetting keyFadeLow = new NumericSetting( 0, 0, 127 );
    /**
     * Fade settings start at 0 within 0..127.
     */
    private final NumericSetting keyFadeHigh = new NumericSetting( 0, 0, 127 );
    private final NumericSetting velLow = new NumericSetting( 0, 0, 127 );
    private final NumericSetting velHigh = new NumericSetting( 127, 0, 127 );
    private final NumericSetting velFadeLow = new NumericSetting( 0, 0, 127 );
    private final NumericSetting velFadeHigh = new NumericSetting( 0, 0, 127 );
    private final NumericSetting selectLow = new NumericSetting( 0, 0, 127 );
    private final NumericSetting selectHigh = new NumericSetting( 127, 0, 127 );
    private final NumericSetting selectFadeLow = new NumericSetting( 0, 0, 127 );
    private final NumericSetting selectFadeHigh = new NumericSetting( 0, 0, 127 );
    /**
     * Time-based settings are created in the constructor because their upper bound is the clip
     * length.
     */
    private final NumericSetting startTime;
    private final NumericSetting endTime;
    private final NumericSetting startOffset;
    private final NumericSetting lengthRange;
    private final NumericSetting playStart;
    private final NumericSetting playEnd;
    private final ValueModel reverse = new ValueModel( false );
    private final ValueModel loopMode = new ValueModel( LoopMode.OFF );
    private final NumericSetting loopStart;
    private final NumericSetting loopEnd;
    private final NumericSetting loopFade = new NumericSetting( 0, 0, 100 );
    /**
     * Rate and stretch start at 1 within 0..4, and mode starts at 0 within 0..1.
     */
    private final NumericSetting playbackRate = new NumericSetting( 1, 0, 4 );
    private final NumericSetting playbackOffset;
    private final NumericSetting playbackStretch = new NumericSetting( 1, 0, 4 );
    private final NumericSetting playbackMode = new NumericSetting( 0, 0, 1 );

    /**
     * Each time setting gets the range 0..length, with the end-type settings starting at length
     * and the start-type ones at 0. For a length of 16, playEnd and loopEnd start at 16, while
     * playStart, loopStart and startOffset start at 0.
     */
    public ClipNotes( ValueModel name, double length )
    {
        this.name = name;
        startTime = new NumericSetting( 0, 0, length );
        endTime = new NumericSetting( length, 0, length );
        startOffset = new NumericSetting( 0, 0, length );
        lengthRange = new NumericSetting( length, 0, length );
        playStart = new NumericSetting( 0, 0, length );
        playEnd = new NumericSetting( length, 0, length );
        loopStart = new NumericSetting( 0, 0, length );
        loopEnd = new NumericSetting( length, 0, length );
        playbackOffset = new NumericSetting( 0, 0, length );
    }

    /**
     * A new reference wrapping this list is built on every call.
     */
    public ObjectReference getNotes()
    {
        return new ObjectReference( this );
    }

    public MultisampleResource getResource()
    {
        return this;
    }

    /**
     * The name model must hold a String; any other value makes the cast throw ClassCastException.
     */
    public String getSampleName()
    {
        return (String) name.get();
    }

    public ChoiceItem getSampleFile()
    {
        // A fresh choice item is built from the current name on every call, so it reflects
        // renames.
        return new ChoiceItem( getSampleName() );
    }

    public Range getKeyLow()
    {
        return keyLow;
    }

    public Range getKeyHigh()
    {
        return keyHigh;
    }

    public Range getKeyFadeLow()
    {
        return keyFadeLow;
    }

    public Range getKeyFadeHigh()
    {
        return keyFadeHigh;
    }

    public Range getVelLow()
    {
        return velLow;
    }

    public Range getVelHigh()
    {
        return velHigh;
    }

    public Range getVelFadeLow()
    {
        return velFadeLow;
    }

    public Range getVelFadeHigh()
    {
        return velFadeHigh;
    }

    public Range getSelectLow()
    {
        return selectLow;
    }

    public Range getSelectHigh()
    {
        return selectHigh;
    }

    public Range getSelectFadeLow()
    {
        return selectFadeLow;
    }

    public Range getSelectFadeHigh()
    {
        return selectFadeHigh;
    }

    public Range getStartTime()
    {
        return startTime;
    }

    public Range getEndTime()
    {
        return endTime;
    }

    public Range getStartOffset()
    {
        return startOffset;
    }

    public Range getLengthRange()
    {
        return lengthRange;
    }

    public Range getPlayStart()
    {
        return playStart;
    }

    public Range getPlayEnd()
    {
        return playEnd;
    }

    /**
     * Direction is the boolean reverse model, false at start, returned under a general Object
     * type.
     */
    public Object getDirection()
    {
        return reverse;
    }

    public ValueModel getLoopMode()
    {
        return loopMode;
    }

    public Range getLoopStart()
    {
        return loopStart;
    }

    public Range getLoopEnd()
    {
        return loopEnd;
    }

    public Range getLoopFade()
    {
        return loopFade;
    }

    public Range getPlaybackRate()
    {
        return playbackRate;
    }

    public Range getPlaybackOffset()
    {
        return playbackOffset;
    }

    public Range getPlaybackStretch()
    {
        return playbackStretch;
    }

    public Range getPlaybackMode()
    {
        return playbackMode;
    }
}
