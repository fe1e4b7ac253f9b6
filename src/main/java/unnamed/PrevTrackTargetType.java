/*
 * A singleton type for TrackTarget objects, registered as prev_track_target with id 4202 in
 * category targets, and reporting itself as default and non-collapsible. There are two creation
 * paths. createObject uses the TrackTarget constructor, while createInstance goes through
 * getTargetInstance to TrackTarget.create. Each call of either method runs its path again.
 */
package unnamed;

import com.drarovan.ramona.core.Property;

import java.util.List;

public class PrevTrackTargetType extends AbstractTrackTarget {
    public static final PrevTrackTargetType INSTANCE = new PrevTrackTargetType();

    private PrevTrackTargetType() {
        super("prev_track_target", 4202);
    }

    @Override
    public void initialize() {
        setValue(AbstractTrackTarget.DEFAULT_TARGET);
    }

    @Override
    protected void collectItems(final List items) {
        super.collectItems(items);
    }

    @Override
    public void reset() {
        super.reset();
    }

    @Override
    public Class getObjectClass() {
        return TrackTarget.class;
    }

    protected TrackTarget createTarget() {
        return new TrackTarget();
    }

    @Override
    public boolean isDefault() {
        return true;
    }

    public TrackTarget getTargetInstance() {
        return TrackTarget.create();
    }

    @Override
    public boolean isCollapsible() {
        return false;
    }

    @Override
    public String getCategory() {
        return "targets";
    }

    @Override
    public Property createInstance() {
        return this.getTargetInstance();
    }

    @Override
    protected Property createObject() {
        return this.createTarget();
    }
}
