package unnamed;

/** Maps track types to the case numbers used when switching over them. **/
class TrackTypeSwitchMap
{

	/**
	 * Unassigned constants keep 0. Each assignment is guarded alone, so a missing constant skips
	 * only itself.
	 */
	static final int[] TRACK_TYPE_CASES = new int[TrackType.values().length];

	static
	{
		try
		{
			TRACK_TYPE_CASES[TrackType.INSTRUMENT.ordinal()] = 1;
		}
		catch (NoSuchFieldError e)
		{
		}
		try
		{
			TRACK_TYPE_CASES[TrackType.AUDIO.ordinal()] = 2;
		}
		catch (NoSuchFieldError e)
		{
		}
		try
		{
			TRACK_TYPE_CASES[TrackType.HYBRID.ordinal()] = 3;
		}
		catch (NoSuchFieldError e)
		{
		}
	}

}
