package unnamed;

import java.util.Set;

/**
 * Device view of a track that resolves to the track's device.
 */
public class TrackDevice extends AbstractViewObject implements TrackRelativeDevice {

    /**
     * Creates a new track device view.
     */
    public static TrackDevice create(final Track context)
    {
        // initialize runs before postCreate, and the result must report itself initialized.
        final TrackDevice device = new TrackDevice();
        device.initialize(context);
        device.postCreate();
        assert ModelChecks.check(device.isInitialized());
        return device;
    }

    protected TrackDevice() {
        // View classes should only be created via static factory methods
    }

    protected final void initialize(final Track context)
    {
        // The id is empty. The track is not stored here; getTrack finds it through the parent
        // chain.
        super.initializeId("");
        completeSetup();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Track getTrack() {
        // This is the nearest Track ancestor, and it may be null when there is none.
        return (Track)findParent(Track.class);
    }

    @Override
    public DisplayName getDisplayName() {
        return getTrack().getDisplayName();
    }
    
    @Override
    public Representation createRepresentation(final ApplyContext cxt) {
        return Representations.of(this);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected boolean isEnabled()
    {
        final Track t = getTrack();
        // The device is disabled when there is no track above it or that track is deactivated.
        return t != null && !t.isDeactivated();
    }
    
    /**
     *
     * @param visitor visitor to be applied to this object
     */
    @Override
    public void accept(final Visitor visitor)
    {
        ((DeviceVisitor)visitor).visit(this);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public DeviceRef resolveReference(final Track track, final ResolveContext context)
    {
        // Both resolve methods return the given track's own device; the context is not consulted.
        return resolveDevice(track, context);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public DeviceSource resolveSource(final Track track, final ResolveContext context)
    {
        return resolveDevice(track, context);
    }

    /**
     * Resolves the device of the given track.
     * @param track
     * @param context
     * @return the track's device
     */
    public TrackDevice resolveDevice(final Track track, final ResolveContext context)
    {
        return track.getTrackDevice();
	}

    @Override
    public ObjectRef getReference() {
        return ObjectRef.create(this, TrackDevice.class);
    }

    @Override
    public boolean matchesIds(Set idList) {
        com.drarovan.ramona.core.ModelObject cxt = getOwner();
        // Only an owner that implements IdMatcher can match. Any other owner, or none, gives
        // false.
        if (cxt instanceof IdMatcher) {
            return ((IdMatcher)cxt).matches(true, idList);
        }
        return false;
    }

    @Override
    public PartRef getPart() {
        return getTrack();
    }
}
