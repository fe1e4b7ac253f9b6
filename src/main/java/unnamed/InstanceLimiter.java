/*
 * Counts uses of a named feature against a cap taken from a LimitSpec, and throws LimitException,
 * with a message built from the scope's label, once the count exceeds that cap.
 */
package unnamed;

class InstanceLimiter {

	public InstanceLimiter(String s, LimitSpec limitspec) {
		// The count starts at 1 for the first use. A null spec gives a cap of 0, which checkLimit
		// reports as unsupported.
		count = 1;
		assert Asserts.check(s != null);
		assert Asserts.check(!s.isEmpty());
		name = s;
		maxCount = limitspec == null ? 0 : limitspec.getMaxCount();
	}

	public void increment() {
		count++;
	}

	public void checkLimit(String msg, Described scope) throws LimitException {
		// For example, a cap of 2 passes at counts 1 and 2; after a second increment the count is
		// 3 and the "only allows 2 instances" message is thrown.
		if (count > maxCount)
			if (maxCount == 0)
				throw new LimitException((new StringBuilder()).append(scope.label)
						.append(" does not support the ").append(name).append(" ").append(msg)
						.toString());
			else
				throw new LimitException((new StringBuilder()).append(scope.label)
						.append(" only allows ").append(maxCount)
						.append(" instances of the ").append(name).append(" ").append(msg)
						.toString());
	}

	private final String name;
	private int count;
	private final int maxCount;

}
