/*
 * ArrayList of components that adds no behaviour of its own.
 */
package unnamed;

import java.util.ArrayList;

public class BindingList extends ArrayList<Component> {
}
