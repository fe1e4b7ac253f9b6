/*
 * Observable value that can also be read, written and checked for settability.
 */
package unnamed;

public interface SettableObservable extends Observable {

	public Object getValue();

	public boolean isSettable();

	public void setValue(Object value);

	public boolean isObservable();

}
