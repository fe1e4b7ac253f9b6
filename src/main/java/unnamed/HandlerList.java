/*
 * Handlers are added one at a time, with assertions against null and duplicates, and keep their
 * insertion order. A run may first wrap the visitor in a depth limiter, then binds it to a
 * partner, attaches a context naming this list, runs the handlers and finishes the visitor. Both
 * run overloads go through runWithLimit with no depth limit.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/*
* Ordered list of handlers that are run against a visitor. Handlers are
* queried in the order of their addition; running stops at the first
* handler that does not accept the visitor.
*/
public class HandlerList {

	public List getHandlers() {
		return Collections.unmodifiableList(this.handlers);
	};

	public void addHandler(final VisitHandler ext) {
		assert VisitAsserts.check(ext != null);
		assert VisitAsserts.check(!this.handlers.contains(ext));
		this.handlers.add(ext);
	}

	public void addAllFrom(final HandlerList target) {
		addAllHandlers(target.getHandlers());
	}

	public void addAllHandlers(final Collection add) {
		Iterator iter = add.iterator();
		while (iter.hasNext()) {
			final VisitHandler vop = (VisitHandler)iter.next();
			addHandler(vop);
		}
	};

	public boolean containsHandler(final VisitHandler ext) {
		return this.handlers.contains(ext);
	}

	public final void run(final Visitor visitor) {
		runWithLimit(DefaultPartner.get(), Integer.MAX_VALUE, visitor);
	};

	public final void run(final VisitPartner partner, final Visitor visitor) {
		runWithLimit(partner, Integer.MAX_VALUE, visitor);
	}

	public void runWithLimit(final VisitPartner partner, final int level,
			final Visitor visitor) {
		assert VisitAsserts.check(visitor != null);

		Visitor inner;
		// Integer.MAX_VALUE means unlimited, so only a smaller level wraps the visitor, for
		// example a level of 2 goes through DepthLimiter.limit.
		if (level != Integer.MAX_VALUE) {
			inner = DepthLimiter.limit(level, visitor);
		} else {
			inner = visitor;
		}

		Visitor vop = PartnerVisitors.bind(partner, inner);
		vop.attach(new HandlerListContext(this));

		final int l = this.handlers.size();
		for (int i = 0; i < l; i++) {
			if (!((VisitHandler)this.handlers.get(i)).handle(vop)) {
				break;
			}
		}
		// finish runs after the loop, whether every handler accepted or one stopped it early, but
		// it is skipped if a handler throws.
		vop.finish();
	}

	public VisitTarget visit(final VisitTarget av) {
		final VisitTarget result = av;
		return result;
	}

	private final List handlers = new ArrayList();
}
