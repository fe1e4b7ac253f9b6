/*
 * Binding target exposing notes, a resource and many Range values. These cover key, velocity and
 * select bounds, each with low and high fades, plus time and offset ranges, loop bounds and fade,
 * and playback settings, along with direction and loop mode.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectReference;

public interface NoteExpressionModel extends BindingTarget {
    ObjectReference getNotes();

    MultisampleResource getResource();

    Range getKeyLow();

    Range getKeyHigh();

    Range getKeyFadeLow();

    Range getKeyFadeHigh();

    Range getVelLow();

    Range getVelHigh();

    Range getVelFadeLow();

    Range getVelFadeHigh();

    Range getSelectLow();

    Range getSelectHigh();

    Range getSelectFadeLow();

    Range getSelectFadeHigh();

    Range getStartTime();

    Range getEndTime();

    Range getStartOffset();

    Range getLengthRange();

    Range getPlayStart();

    Range getPlayEnd();

    Object getDirection();

    /**
     * Loop mode is a ValueModel, unlike the Range getters around it.
     */
    ValueModel getLoopMode();

    Range getLoopStart();

    Range getLoopEnd();

    Range getLoopFade();

    Range getPlaybackRate();

    Range getPlaybackOffset();

    Range getPlaybackStretch();

    Range getPlaybackMode();
}
