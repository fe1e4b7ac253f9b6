package unnamed;

/**
 * The label text is recomputed from the context on every getContent call, so it follows the family
 * and setting in effect at that moment.
 */
class NamedValueLabel extends AbstractLabel implements DisplayValue {

	public NamedValueLabel(final LabelContext parent, final ValueType dim, final ValueKey key) {
		super("");
		this.context = parent;
		this.key = key;
		this.type = dim;
	}

	private final LabelContext context;
	private final ValueKey key;
	private final ValueType type;

	public ValueKey getKey() {
		return this.key;
	}

	public ValueType getType() {
		return this.type;
	}

	public String describe() {
		// without a family, the type is used as it is.
		final TypeFamily nf = this.context.getFamily();
		if (nf == null) {
			return format(this.type, this.key);
		}
		// otherwise map the type through the family
		final ValueType display = nf.map(this.context.getSetting(),
				this.type);
		return format(display, this.key);

	}

	@Override
	public Object getContent() {
		return describe();
	}
}
