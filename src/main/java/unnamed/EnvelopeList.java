/*
 * Holds a clip of timed events and offers get-or-create access by exact time. The Clip accessors
 * delegate to these methods, so a lookup at a new time adds an event instead of returning null.
 * process hands the clip to its owner.
 */
package unnamed;

import java.util.List;

public class EnvelopeList extends ClipBase implements Clip {

	/**
	 * init runs initClip before populate, and complete follows, so the validity assertion sees a
	 * fully built clip.
	 */
	public static EnvelopeList create(final int index, final List children)
	{
		final EnvelopeList clip = new EnvelopeList();
		clip.init(index, children);
		clip.complete();
		assert DeviceRegistry.isCodeGenAvailable(clip.isValid());
		return clip;
	}

	protected EnvelopeList()
	{
	}

	protected final void init(final int index, final List children)
	{
		initClip();
		populate(index, children);
	}

	@Override
	public void process()
	{
		final ClipOwner owner = getOwner();
		assert Asserts.check(owner != null);
		// When assertions are off, a missing owner makes process do nothing.
		if (owner != null) {
			owner.process(this, true);
		}
	}

	public Step getOrCreateStep(final long time)
	{
		assert Asserts.check(isInitialized());
		// Matches on exact time equality, and any event found is cast to Step. On a miss, a Step
		// at that time is created and added, so a second call with the same time returns that same
		// Step.
		for (final TimedItem evt : (List<TimedItem>) getEvents()) {
			if (evt.getTime() == time) {
				return (Step) evt;
			}
		}
		final Step step = Step.create(time);
		add(step);
		return step;
	}

	public Point getOrCreatePoint(final long time)
	{
		assert Asserts.check(isInitialized());
		for (final TimedItem evt : (List<TimedItem>) getEvents()) {
			if (evt.getTime() == time) {
				return (Point) evt;
			}
		}
		final Point point = Point.create(time);
		add(point);
		return point;
	}

	public Curve getOrCreateCurve(final long time)
	{
		assert Asserts.check(isInitialized());
		for (final TimedItem evt : (List<TimedItem>) getEvents()) {
			if (evt.getTime() == time) {
				return (Curve) evt;
			}
		}
		// A new Curve is created with the fixed arguments 1.0 and 0.1 beside its time.
		final Curve curve = Curve.create(time, 1.0, 0.1);
		add(curve);
		return curve;
	}

	@Override
	public Envelope getEnvelopeAt(final long time)
	{
		// Reading an envelope at an unused time also adds a Curve to the clip.
		return getOrCreateCurve(time);
	}

	@Override
	public Breakpoint getPointAt(final long time)
	{
		return getOrCreatePoint(time);
	}

	@Override
	public StepBase getStepAt(final long time)
	{
		return getOrCreateStep(time);
	}
}
