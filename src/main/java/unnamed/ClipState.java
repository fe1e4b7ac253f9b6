/*
 * Groups the editable state of one clip as observable holders, each exposed through a getter. The
 * holders are fixed start and end times, a playhead position, a loop flag, a loop range and
 * length, mute, groove, and several untyped value models that start null. Views and controllers
 * share these holders rather than copies.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanProperty;
import com.drarovan.ramona.core.TimeValue;

public class ClipState implements StateAccess, StateView {
    private final ValueModel name;
    private final TimeValue start;
    private final TimeValue end;
    private final ValueModel position;
    private final ObservableFlag loop = new ObservableFlag();
    private final ValueModel loopState = new ValueModel(null);
    private final ClipParam startLoop;
    private final ClipParam endLoop;
    private final ClipParam length;
    /**
     * Mute and groove start false, and the groove amount starts at 0.0.
     */
    private final BooleanProperty mute = new BooleanProperty(false, 0);
    private final BooleanProperty groove = new BooleanProperty(false, 0);
    private final ValueModel grooveAmount = new ValueModel(0.0);
    private final ValueModel trackType = new ValueModel(null);
    private final ValueModel mode = new ValueModel(null);
    private final ClipController controller = new ClipController();
    /**
     * Handed to all three ClipParam instances, so the loop bounds and the length report the same
     * owner as the clip.
     */
    private final Object owner;
    private final ValueModel units = new ValueModel(null);
    private final ValueModel audio = new ValueModel(null);
    private final ValueModel flags = new ValueModel(null);
    private final ValueModel meta = new ValueModel(null);

    /**
     * Seeds the derived values once from the range: start 2.0 and end 6.0 give position 2.0, a
     * loop from 2.0 to 6.0 and length 4.0. Nothing here keeps them in step later, and an end
     * before start gives a negative length.
     */
    public ClipState(ValueModel name, double start, double end, Object owner) {
        this.name = name;
        this.start = new TimeValue(start);
        this.end = new TimeValue(end);
        this.owner = owner;
        position = new ValueModel(start);
        startLoop = new ClipParam(start, owner);
        endLoop = new ClipParam(end, owner);
        length = new ClipParam(end - start, owner);
    }

    public ValueModel getName() {
        return name;
    }

    public TimeValue getStart() {
        return start;
    }

    public TimeValue getEnd() {
        return end;
    }

    public ValueModel getPosition() {
        return position;
    }

    public ObservableFlag getLoop() {
        return loop;
    }

    public ValueModel getLoopState() {
        return loopState;
    }

    public ClipParam getStartLoop() {
        return startLoop;
    }

    public ClipParam getEndLoop() {
        return endLoop;
    }

    public ClipParam getLength() {
        return length;
    }

    public BooleanProperty getMuteState() {
        return mute;
    }

    public BooleanProperty getGroove() {
        return groove;
    }

    public ValueModel getGrooveAmount() {
        return grooveAmount;
    }

    public ValueModel getTrackType() {
        return trackType;
    }

    public ValueModel getMode() {
        return mode;
    }

    public ClipController getController() {
        return controller;
    }

    public Object getOwner() {
        return owner;
    }

    /**
     * Returns the same holder as getName, so title and name always change together.
     */
    public ValueModel getTitle() {
        return name;
    }

    public ValueModel getUnits() {
        return units;
    }

    public ValueModel getAudio() {
        return audio;
    }

    public ValueModel getFlags() {
        return flags;
    }

    public ValueModel getMeta() {
        return meta;
    }
}
