/*
 * Models a single or multiple choice as an ordered list of options, with a name list kept in step
 * with them. The current choice is read from settings elements named from "choice" in single mode
 * or "choice_<child>" in multiple mode; writeSchema creates those elements with their defaults.
 * writeInstance serializes that value together with the option labels and parameters. The three
 * append hooks select on isEnabled, isOpen and the owner match, then emit one button builder per
 * option, each compared against the current choice.
 */
package unnamed;

import com.drarovan.flt.document_view_settings.Settings;
import com.drarovan.ramona.core.Document;

import java.util.ArrayList;
import java.util.List;

public class ChoiceContainer extends ContainerBase implements ChoiceOwner {

	/**
	 * Index i holds the name of option i, because addOption and removeOption update it at the same
	 * index right after super; writeInstance passes it to the ValueBuilder.
	 */
	private final ChildNameList optionNames = new ChildNameList();
	/**
	 * Resolves a stored option name back to a label through findOption on this container.
	 */
	private final LabelProvider labelProvider = new ChoiceLabelProvider(this);
	private final ChildAccess valueProvider = new ValueBinding(this);
	private final ValueReader parameterBinding = new ParamBinding(this);

	/**
	 * init must run before complete so that the name is set and initOptions has run before the
	 * validity assertion.
	 */
	public static ChoiceContainer create(String name)
	{
		final ChoiceContainer instance = new ChoiceContainer();
		instance.init(name);
		instance.complete();
		assert Checks.check(instance.isValid());
		return instance;
	}

	protected ChoiceContainer()
	{
	}

	protected final void init(final String name)
	{
		super.setName(name);
		initOptions();
	}

	@Override
	public ChoiceItem findChild(final Class clazz, final NodeRef ref)
	{
		// Options are searched in list order and the first non-null hit wins; the container's own
		// children are searched only when no option holds the match.
		for (final ChoiceItem option : (List<ChoiceItem>) getOptions()) {
			final ChoiceItem child = option.findChild(clazz, ref);
			if (child != null) {
				return child;
			}
		}
		return super.findChild(clazz, ref);
	}

	@Override
	public void addOption(final ChoiceOption newOption, final int index)
	{
		super.addOption(newOption, index);
		optionNames.add(index, newOption.getName());
	}

	@Override
	protected void removeOption(final ChoiceOption oldOption, final int index,
			final boolean preserveIndices)
	{
		super.removeOption(oldOption, index, preserveIndices);
		optionNames.remove(index);
	}

	@Override
	protected void buildItems(final List output, final Settings settings)
	{
		// A hidden container adds nothing to output.
		if (isVisible()) {
			final DisplayName value = createChoiceValue(settings);
			output.add(new DisplayItem(value));
		}
	}

	@Override
	protected void writeTo(final XmlWriter writer)
	{
		for (final ChoiceItem option : (List<ChoiceItem>) getOptions()) {
			option.writeTo(writer);
		}
	}

	@Override
	protected void writeSchema(final XmlWriter writer)
	{
		// The default is the name of the option at defaultIndex, or an empty string when the index
		// is negative. With children "a" and "b" and defaultIndex 0, two elements, choice_a and
		// choice_b, are written, both defaulting to option 0's name.
		if (multiple) {
			for (final NodeRef item : (List<NodeRef>) getChildList().getNodes()) {
				writer.writeElement(XmlElement.create(choiceItemName(item.getName()),
						defaultIndex >= 0 ? getOption(defaultIndex).getName() : ""));
			}
		}
		else {
			writer.writeElement(XmlElement.create(choiceElementName(),
					defaultIndex >= 0 ? getOption(defaultIndex).getName() : ""));
		}
	}

	private String choiceElementName()
	{
		// Each name helper asserts its mode, so single and multiple element names never mix.
		assert Checks.check(!multiple);
		return nameFor("choice");
	}

	private String choiceItemName(final String itemName)
	{
		assert Checks.check(multiple);
		return nameFor("choice_" + itemName);
	}

	public DisplayName createChoiceValue(final Settings settings)
	{
		// The lookups cast settings nodes to XmlElement and rely on the names that writeSchema
		// produced. With exactly one child, that element's value is returned unwrapped. With any
		// other count, including zero, the values are gathered into a CompositeValue over the
		// settings' document.
		if (multiple) {
			final ChildList children = getChildList();
			if (children.size() == 1) {
				return ((XmlElement) settings.getNodes().get(choiceItemName(children.get(0).getName()))).getValue();
			}
			else {
				final List values = new ArrayList(children.size());
				for (final NodeRef node : (List<NodeRef>) children.getNodes()) {
					values.add(((XmlElement) settings.getNodes().get(choiceItemName(node.getName()))).getValue());
				}
				final Document document = settings.getDocument();
				return new CompositeValue(document, values);
			}
		}
		else {
			return ((XmlElement) settings.getNodes().get(choiceElementName())).getValue();
		}
	}

	@Override
	public void writeInstance(final Serializer serializer, final Context context, final NodeRef ownerRef)
	{
		serializer.startInstance();

		// The builder's value comes from the same settings lookup that createChoiceValue uses;
		// labels resolve through labelProvider and the order comes from optionNames.
		final ValueBuilder builder = ValueBuilder.create();
		final DisplayName choice = createChoiceValue(context.getSettings());

		builder.setLabelProvider(labelProvider);
		builder.setOptionNames(optionNames);
		builder.setValue(builder.getType(), choice);

		for (final ChoiceOption option : (List<ChoiceOption>) getOptions()) {
			final ParamKey key = Context.keyOf(option);
			// Only options with a parameter key contribute, and each one's value from context is
			// attached under the option's name.
			if (key != null) {
				final ParamValue value = context.getParam(key);
				assert Checks.check(value != null);
				builder.parameter(option.getName()).setValue(value);
			}
		}

		serializer.writeValue(builder);
	}

	@Override
	public void writeChildren(final Serializer serializer, final Context context, final NodeRef ownerRef)
	{
		for (final ChoiceOption option : (List<ChoiceOption>) getOptions()) {
			option.writeChildren(serializer, context, ownerRef);
		}
	}

	@Override
	protected void appendWhenEnabled(final EventList events, final Context context, final NodeRef ownerRef)
	{
		// When enabled, options are emitted only if ownerRef matches. When disabled, exactly one
		// of appendIfOpen and appendIfClosed emits, decided by isOpen.
		if (isEnabled() && matches(ownerRef)) {
			appendOptions(events, context);
		}
	}

	@Override
	protected void appendIfOpen(final EventList events, final Context context)
	{
		if (!isEnabled() && isOpen()) {
			appendOptions(events, context);
		}
	}

	@Override
	protected void appendIfClosed(final EventList events, final Context context)
	{
		if (!isEnabled() && !isOpen()) {
			appendOptions(events, context);
		}
	}

	public static void appendHeader(final EventList events)
	{
		final int eventCount = events.size();
		// Nothing is added to an empty list, or when the last event is already a TimeEvent.
		if (eventCount > 0) {
			final Object lastEvent = events.get(eventCount - 1);
			if (!(lastEvent instanceof TimeEvent)) {
				final TimeEvent label = TimeEvent.of(2L);
				label.setValue(label.getOwner().getLabel().create(label));
				events.add(ContentFrame.create(label, 4, 4, 1, 0));
			}
		}
	}

	private void appendOptions(final EventList events, final Context context)
	{
		// The choice is computed once and shared by every option's builder.
		final DisplayName choice = createChoiceValue(context.getSettings());
		final boolean showHeader = getPlayback().isActive();

		// With playback inactive, a header is placed before the first option.
		if (!showHeader) {
			appendHeader(events);
		}

		for (final ChoiceOption option : (List<ChoiceOption>) getOptions()) {
			final ButtonBuilder builder = option.createBuilder(context);
			builder.setParam("choice", Comparison.EQUALS, choice);
			// For an option named "red" the expression becomes choice == "red".
			builder.setExpression(builder.getTarget(), "choice == \"" + option.getName() + "\"");
			if (showHeader) {
				builder.setMode(ButtonMode.ACTIVE);
				builder.setDefaults(Defaults.create());
			}
			// An option that requires a header gets one in front of it, but only when events
			// already holds something.
			if (option.requiresHeader() && events.size() > 0) {
				appendHeader(events);
			}
			events.add(builder);
		}
	}

	/**
	 * Linear scan that returns the first option with the given name, or null. optionName must be
	 * non-null because equals is called on it.
	 */
	public ChoiceItem findOption(final String optionName)
	{
		for (final ChoiceItem item : (List<ChoiceItem>) getOptions()) {
			if (optionName.equals(item.getName())) {
				return item;
			}
		}
		return null;
	}

	/**
	 * Position in getOptions order, or -1 if absent; with options "a", "b", "c", the name "c"
	 * gives 2.
	 */
	public int indexOfOption(final String optionName)
	{
		int i = 0;
		for (final ChoiceItem item : (List<ChoiceItem>) getOptions()) {
			if (optionName.equals(item.getName())) {
				return i;
			}
			i++;
		}
		return -1;
	}

	@Override
	public Component createNode(final Context ownerContext, final boolean save)
	{
		assert Checks.check(ownerContext != null);
		return NodeFactory.create(this, ownerContext);
	}

	@Override
	protected void writeOption(final ChoiceItem option, final Settings settings)
	{
		// Writes the option's name into the value found by the same lookup as createChoiceValue,
		// so in multiple mode with several children it goes to the CompositeValue.
		createChoiceValue(settings).setValue(option.getName());
	}
}
