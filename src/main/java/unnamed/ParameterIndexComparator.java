/*
 * Orders parameters by where each one sits in the device's full parameter list. The list is
 * fetched again on each comparison. List.indexOf gives -1 for a parameter not in the list, so such
 * parameters sort ahead of all listed ones.
 */
package unnamed;

import java.util.Comparator;
import java.util.List;

/** Sorts parameters by their index in the device's parameter list. */
class ParameterIndexComparator
    implements Comparator
{
	ParameterIndexComparator(PluginDeviceView view) {
        this.view = view;
    }

    public int compareByIndex(Parameter p1, Parameter p2) {
		List<Parameter> parameters = view.getDevice().allParameters();
        return Integer.compare(parameters.indexOf(p1), parameters.indexOf(p2));
    }

    @Override
    public int compare(Object arg0, Object arg1) {
        return compareByIndex((Parameter) arg0, (Parameter) arg1);
    }

    final PluginDeviceView view;
}
