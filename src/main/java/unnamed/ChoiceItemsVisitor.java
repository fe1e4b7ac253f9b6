/*
 * Feeds a visitor the wrapped item of each Choice in a supplied list, in list order.
 */
package unnamed;

import java.util.List;

class ChoiceItemsVisitor extends com.drarovan.ramona.core.ItemCollection {

	/**
	 * The list is held as given and read on each visit.
	 */
	final List items;

	ChoiceItemsVisitor(final List items)
	{
		this.items = items;
	}

	@Override
	protected void visitItems(final com.drarovan.ramona.core.ItemVisitor visitor)
	{
		for (final Choice item : (List<Choice>) items) {
			visitor.visit(item.getItem());
		}
	}
}
