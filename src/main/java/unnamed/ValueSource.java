/*
 * Offset provider that ignores its ValueContext argument. It reads start, end and length from the
 * owner's visibleRange afresh on every call.
 */
package unnamed;

class ValueSource implements OffsetProvider {

	final TrackListView owner;

	ValueSource(TrackListView owner) {
		this.owner = owner;
	}

	@Override
	public long getEndOffset(ValueContext supplier) {
		return this.owner.visibleRange.endOffset();
	}

	@Override
	public long getStartOffset(ValueContext supplier) {
		return this.owner.visibleRange.startOffset();
	}

	@Override
	public long getLength(ValueContext supplier) {
		return this.owner.visibleRange.length();
	}
}
