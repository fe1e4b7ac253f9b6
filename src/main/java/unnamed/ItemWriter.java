/*
 * Writer that appends each item in the given set to the buffer as its value, in the set's
 * iteration order.
 */
package unnamed;

import java.util.Set;

import com.drarovan.ramona.core.AbstractWriter;
import com.drarovan.ramona.core.WriteBuffer;

class ItemWriter extends AbstractWriter {
	final ItemOwner owner;
	final Set items;
	ItemWriter(final ItemOwner owner, final Set items) {
		super();
		this.owner = owner;
		this.items = items;
	}

	@Override
	protected void write(final WriteBuffer buf) {
		for (final Object item : this.items) {
			buf.append(((WritableItem)item).toValue());
		}
	}
}
