package unnamed;

/** Filter out any parameters we know the user is not likely to be interested in. */
class ParameterFilter
    implements ParameterPredicate
{
	ParameterFilter(PluginDeviceView view, String query) {
        this.view = view;
        this.query = query;
    }

    /**
     * Rejects every parameter once the plugin is gone. A non-empty query is a case-insensitive
     * substring match, and unnamed parameters never match it.
     */
    public boolean matches(Parameter p) {
        if (view.plugin == null) {
            return false;
        }

		// hide worthless parameters
		if (!p.isValid()) {
            return false;
        }

		if (p.isInternal()) {
            return false;
        }
        
        // In automated-only mode, a parameter stays if it is automated or has at least one
        // modulation.
        if (view.plugin.isAutomatedOnly()) {
            // hide unmapped parameters
            if (!p.isAutomated() && p.modulationCount() == 0) {
                return false;
            }
        }

		// hide parameters whose name does not match the query
		if (!query.isEmpty()) {
            if (p.name().isEmpty()) {
                return false;
            }

			if (!p.name().toLowerCase().contains(query)) {
                return false;
            }
        }

		return true;
    }

    @Override
    public boolean accepts(Object arg0) {
        return matches((Parameter) arg0);
    }

	final String query;
    final PluginDeviceView view;
}
