package unnamed;

/**
Base for device widgets that hold a feedback detector while attached.
**/
public abstract class DetectFeedbackBase
extends DeviceWidgetBase
implements FeedbackAware
{

	/**
	 * Set in onAttached and cleared in onDetached, so attach and detach calls must alternate.
	 */
	protected FeedbackDetector feedbackDetector;

	protected DetectFeedbackBase()
	{
	}

	protected final void restoreAndRefresh()
	{
		super.rebuild();
		refreshState();
	}

	protected void refreshDevice()
	{
		ClipOwner pOwner = (ClipOwner) findComponent( ClipOwner.class );

		if ( pOwner != null )
		{
			pOwner.onRefresh();
		}
	}

	/** an assert would be fired if feedbackDetector was not 'null' **/
	@Override
	public void onAttached()
	{
		assert Asserts.check( null == feedbackDetector );
		
		ClipOwner owner = (ClipOwner) findComponent( ClipOwner.class );
		// Requires findComponent to find a ClipOwner here. refreshDevice tolerates a missing
		// owner, but onAttached does not.
		feedbackDetector = owner.getDetector( FeedbackOption.DETECT_FEEDBACK );
	}
	
	/** an assert would be fired if feedbackDetector was 'null' **/
	@Override
	public void onDetached()
	{
		assert Asserts.check( null != feedbackDetector );
		feedbackDetector = null;
	}

	public abstract Detector createDetector();

	public abstract void bindTo( DetectFeedbackBase controller );
}
