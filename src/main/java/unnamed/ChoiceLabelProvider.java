/*
 * Turns an option name into a display label by looking it up in the owning container.
 */
package unnamed;

class ChoiceLabelProvider implements LabelProvider {

	final ChoiceContainer owner;

	ChoiceLabelProvider(final ChoiceContainer owner)
	{
		this.owner = owner;
	}

	public DisplayName resolveLabel(final String label)
	{
		final ChoiceItem option = owner.findOption(label);
		// A ChoiceOption is labelled by its value wrapped in a NamedValue; any other item supplies
		// its own label.
		if (option instanceof ChoiceOption) {
			return new NamedValue(((ChoiceOption) option).getValue());
		}
		else {
			return option.getLabel();
		}
	}

	@Override
	public DisplayName getLabel(final Object value)
	{
		// Values are expected to be option-name strings.
		return resolveLabel((String) value);
	}
}
