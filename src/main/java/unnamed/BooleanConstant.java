/*
 * Immutable boolean value with two shared instances, where valueOf picks one and setBoolValue
 * always throws.
 */
package unnamed;

public class BooleanConstant extends AbstractValue implements BooleanValue {

	public static final BooleanValue FALSE = new BooleanConstant(false);
	public static final BooleanValue TRUE = new BooleanConstant(true);

	/**
	 * Returns a shared instance, so equal booleans always give the same object.
	 */
	public static final BooleanValue valueOf(final boolean value) {
		return value ? TRUE : FALSE;
	}

	private boolean value;

	private BooleanConstant(final boolean value) {
		super();
		this.value = value;
	}

	@Override
	public boolean getBoolValue() {
		return value;
	}

	@Override
	public void setBoolValue(final boolean value) {
		throw new IllegalStateException("this class is constant.");
	}

	public Boolean getBoxedValue() {
		return value;
	}

	@Override
	public Object getValue() {
		return getBoxedValue();
	}
}
