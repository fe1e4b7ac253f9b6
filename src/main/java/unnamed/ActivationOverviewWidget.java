/*
 * Describes one non-collapsible panel, with path core/activation, whose items are
 * ActivationOverviewItem objects. Its settings are a status message setting plus seven ping
 * settings, each created lazily and cached in a static field. Numeric property ids drive the rest:
 * each typed setter or getter switches on the id, reads or writes the matching item member, and
 * hands any other id to the superclass. The wide-typed overrides near the end cast their argument
 * and forward to these typed versions, and every create method builds a fresh item. The only
 * instance is INSTANCE, created during class initialization.
 */
package unnamed;

import java.util.List;

public class ActivationOverviewWidget extends ItemPanel {
	/**
	 * Assigned in the static block at the end of the class. The setting getters pass it as the
	 * owner, so they must run after class initialization has assigned it.
	 */
	public static final ActivationOverviewWidget INSTANCE;

	/**
	 * Private, so INSTANCE is the only instance of the class.
	 */
	private ActivationOverviewWidget() {
		super("activation_overview_panel_widget", 4622);
	}

	@Override
	public void populateItems() {
		// Passes ROOT_ITEMS to the override below, which first runs the superclass collection and
		// then hands each of the eight settings to collect.
		collectItems(ROOT_ITEMS);
	}

	@Override
	protected void collectItems(List collector) {
		// Superclass items are collected first, then the eight settings in this fixed order, each
		// getter building its setting on first use.
		super.collectItems(collector);
		collect(getStatusMessage(), collector);
		collect(getAddLicense(), collector);
		collect(getActivateOffline(), collector);
		collect(getLaunchApp(), collector);
		collect(getRunDemo(), collector);
		collect(getRefresh(), collector);
		collect(getSignOut(), collector);
		collect(getTrialStarted(), collector);
	}

	@Override
	public void reset() {
		super.reset();
	}

	@Override
	public Class getItemClass() {
		return ActivationOverviewItem.class;
	}

	/**
	 * createNode, createOverlay and createFrame all call this, so each returns a new item rather
	 * than a shared one.
	 */
	protected ActivationOverviewItem createItem() {
		return new ActivationOverviewItem();
	}

	@Override
	public boolean isCollapsible() {
		return false;
	}

	@Override
	public String getPath() {
		return "core/activation";
	}

	/**
	 * Builds the setting on the first call and caches it in the static field; later calls return
	 * the same object. Its id, 13334, is the one the property switches below treat as the status
	 * slot.
	 */
	public ActionSetting getStatusMessage() {
		if (statusMessage == null)
			statusMessage = new ActionSetting("status_message", 13334, INSTANCE, "", null, 0,
					Integer.MAX_VALUE, 394);
		assert Assertions.check(statusMessage != null);
		return statusMessage;
	}

	/**
	 * Each ping getter uses the same lazy pattern: create the setting with an empty option array,
	 * set not_engine once inside the null check, then cache it. Its id, here 13353, is the one
	 * createSubItem and the owner and flag switches map to the matching item.
	 */
	public PingSetting getAddLicense() {
		if (addLicense == null) {
			addLicense = new PingSetting("add_license", 13353, INSTANCE, Categories.all(),
					new SettingOption[0], false);
			addLicense.setOption("not_engine", Boolean.TRUE);
		}
		assert Assertions.check(addLicense != null);
		return addLicense;
	}

	public PingSetting getActivateOffline() {
		if (activateOffline == null) {
			activateOffline = new PingSetting("activate_offline", 13360, INSTANCE, Categories.all(),
					new SettingOption[0], false);
			activateOffline.setOption("not_engine", Boolean.TRUE);
		}
		assert Assertions.check(activateOffline != null);
		return activateOffline;
	}

	public PingSetting getLaunchApp() {
		if (launchApp == null) {
			launchApp = new PingSetting("launch_app", 13337, INSTANCE, Categories.all(),
					new SettingOption[0], false);
			launchApp.setOption("not_engine", Boolean.TRUE);
		}
		assert Assertions.check(launchApp != null);
		return launchApp;
	}

	public PingSetting getRunDemo() {
		if (runDemo == null) {
			runDemo = new PingSetting("run_demo", 10042, INSTANCE, Categories.all(),
					new SettingOption[0], false);
			runDemo.setOption("not_engine", Boolean.TRUE);
		}
		assert Assertions.check(runDemo != null);
		return runDemo;
	}

	public PingSetting getRefresh() {
		if (refresh == null) {
			refresh = new PingSetting("refresh", 12374, INSTANCE, Categories.all(),
					new SettingOption[0], false);
			refresh.setOption("not_engine", Boolean.TRUE);
		}
		assert Assertions.check(refresh != null);
		return refresh;
	}

	public PingSetting getSignOut() {
		if (signOut == null) {
			signOut = new PingSetting("sign_out", 13349, INSTANCE, Categories.all(),
					new SettingOption[0], false);
			signOut.setOption("not_engine", Boolean.TRUE);
		}
		assert Assertions.check(signOut != null);
		return signOut;
	}

	public PingSetting getTrialStarted() {
		if (trialStarted == null) {
			trialStarted = new PingSetting("trial_started", 13298, INSTANCE, Categories.all(),
					new SettingOption[0], false);
			trialStarted.setOption("not_engine", Boolean.TRUE);
		}
		assert Assertions.check(trialStarted != null);
		return trialStarted;
	}

	// Stores the value directly in the item's fields.
	protected void setStringProperty(ActivationOverviewItem element, int property, String value) {
		// These are assert statements, so a null element or a zero id is rejected only when Java
		// assertions are enabled.
		assert Assertions.check(element != null);
		assert Assertions.check(property != 0);
		// Any id other than 13334 and 11506, including 7607, falls through to the superclass.
		switch (property) {
			case 13334:
				element.statusText = value;
				return;

			case 11506:
				element.text = value;
				return;

			default:
				super.setStringProperty(element, property, value);
				return;
		}
	}

	public String getStringProperty(ActivationOverviewItem element, int property) {
		assert Assertions.check(element != null);
		assert Assertions.check(property != 0);
		// Reads go through the item's getters rather than its fields; ids 13334, 11506 and 7607
		// are answered here and every other id by the superclass.
		switch (property) {
			case 13334:
				return element.getStatusText();

			case 11506:
				return element.getTextValue();

			case 7607:
				return element.getNameValue();
		}
		return super.getStringProperty(element, property);
	}

	public void setTextProperty(ActivationOverviewItem element, int property, String value) {
		assert Assertions.check(element != null);
		assert Assertions.check(property != 0);
		// Uses the item's setter methods rather than direct field writes; only 13334 and 7607 are
		// handled here.
		switch (property) {
			case 13334:
				element.setStatusText(value);
				return;

			case 7607:
				element.setNameText(value);
				return;
		}
		super.setTextProperty(element, property, value);
	}

	public void setTitleProperty(ActivationOverviewItem element, int property, String value) {
		assert Assertions.check(element != null);
		assert Assertions.check(property != 0);
		switch (property) {
			case 13334:
				element.setStatusTitle(value);
				return;
		}
		// The cast to Component makes this call use the superclass's Component overload of
		// setTitleProperty.
		super.setTitleProperty((Component) element, property, value);
	}

	public void setUserProperty(ActivationOverviewItem element, int property, PropertyListener listener) {
		assert Assertions.check(element != null);
		assert Assertions.check(property != 0);
		// 13334 and 7607 go to separate status and name listener slots; setUserValue below mirrors
		// this with the value setters.
		switch (property) {
			case 13334:
				element.setStatusListener(listener);
				return;

			case 7607:
				element.setNameListener(listener);
				return;
		}
		super.setUserProperty(element, property, listener);
	}

	public void setUserValue(ActivationOverviewItem element, int property, PropertyListener listener) {
		assert Assertions.check(element != null);
		assert Assertions.check(property != 0);
		switch (property) {
			case 13334:
				element.setStatusValue(listener);
				return;

			case 7607:
				element.setNameValue(listener);
				return;
		}
		super.setUserValue(element, property, listener);
	}

	/**
	 * Maps each of the seven ping-setting ids to a new item wrapping element; for example, 12374,
	 * the refresh setting's id, gives a RefreshItem. Any other id returns null, with no superclass
	 * fallback.
	 */
	protected Object createSubItem(ActivationOverviewItem element, int property, Object args[]) {
		assert Assertions.check(element != null);
		assert Assertions.check(property != 0);
		switch (property) {
			case 12374:
				return new RefreshItem(element);

			case 10042:
				return new RunDemoItem(element);

			case 13360:
				return new ActivateOfflineItem(element);

			case 13298:
				return new TrialStartedItem(element);

			case 13337:
				return new LaunchAppItem(element);

			case 13349:
				return new SignOutItem(element);

			case 13353:
				return new AddLicenseItem(element);
		}
		return null;
	}

	protected void setSubItem(ActivationOverviewItem element, int property, Object value) {
		assert Assertions.check(element != null);
		assert Assertions.check(property != 0);
		assert Assertions.check(value != null);
		// Each cast expects the class that createSubItem builds for the same id, so a value of
		// another type under, say, 12374 throws ClassCastException.
		switch (property) {
			case 12374:
				element.setRefresh((RefreshItem) value);
				return;

			case 10042:
				element.setRunDemo((RunDemoItem) value);
				return;

			case 13360:
				element.setActivateOffline((ActivateOfflineItem) value);
				return;

			case 13298:
				element.setTrialStarted((TrialStartedItem) value);
				return;

			case 13337:
				element.setLaunchApp((LaunchAppItem) value);
				return;

			case 13349:
				element.setSignOut((SignOutItem) value);
				return;

			case 13353:
				element.setAddLicense((AddLicenseItem) value);
				return;

			default:
				super.setSubItem(element, property, value);
				return;
		}
	}

	protected void setOwnerProperty(ActivationOverviewItem element, int property, PropertyListener listener) {
		assert Assertions.check(element != null);
		assert Assertions.check(property != 0);
		// Uses the same seven ids as createSubItem and routes the listener to that action's owner
		// slot; setFlagProperty below does the same for flag slots.
		switch (property) {
			case 12374:
				element.setRefreshOwner(listener);
				return;

			case 10042:
				element.setRunDemoOwner(listener);
				return;

			case 13360:
				element.setActivateOfflineOwner(listener);
				return;

			case 13298:
				element.setTrialStartedOwner(listener);
				return;

			case 13337:
				element.setLaunchAppOwner(listener);
				return;

			case 13349:
				element.setSignOutOwner(listener);
				return;

			case 13353:
				element.setAddLicenseOwner(listener);
				return;

			default:
				super.setOwnerProperty(element, property, listener);
				return;
		}
	}

	protected void setFlagProperty(ActivationOverviewItem element, int property, PropertyListener listener) {
		assert Assertions.check(element != null);
		assert Assertions.check(property != 0);
		switch (property) {
			case 12374:
				element.setRefreshFlag(listener);
				return;

			case 10042:
				element.setRunDemoFlag(listener);
				return;

			case 13360:
				element.setActivateOfflineFlag(listener);
				return;

			case 13298:
				element.setTrialStartedFlag(listener);
				return;

			case 13337:
				element.setLaunchAppFlag(listener);
				return;

			case 13349:
				element.setSignOutFlag(listener);
				return;

			case 13353:
				element.setAddLicenseFlag(listener);
				return;

			default:
				super.setFlagProperty(element, property, listener);
				return;
		}
	}

	@Override
	public String getStringProperty(PanelWidget panel, int property) {
		// The cast matters: with a PanelWidget-typed argument, the call would resolve back to this
		// overload and recurse without end. A panel that is not an ActivationOverviewItem throws
		// ClassCastException. The overrides below follow the same cast-and-forward pattern.
		return getStringProperty((ActivationOverviewItem) panel, property);
	}

	@Override
	protected void setStringProperty(PanelWidget panel, int property, String value) {
		setStringProperty((ActivationOverviewItem) panel, property, value);
	}

	@Override
	protected com.drarovan.ramona.core.ModelNode createNode() {
		return createItem();
	}

	@Override
	public void setUserValue(Component object, int property, PropertyListener listener) {
		setUserValue((ActivationOverviewItem) object, property, listener);
	}

	@Override
	public void setUserProperty(Component object, int property, PropertyListener listener) {
		setUserProperty((ActivationOverviewItem) object, property, listener);
	}

	@Override
	public void setTitleProperty(Component object, int property, String value) {
		setTitleProperty((ActivationOverviewItem) object, property, value);
	}

	@Override
	public void setTextProperty(Component object, int property, String value) {
		setTextProperty((ActivationOverviewItem) object, property, value);
	}

	@Override
	protected void setStringProperty(Component object, int property, String value) {
		setStringProperty((ActivationOverviewItem) object, property, value);
	}

	@Override
	public String getStringProperty(Component object, int property) {
		return getStringProperty((ActivationOverviewItem) object, property);
	}

	/**
	 * The ModelObject-typed overrides repeat the cast-and-forward pattern; the id handling lives
	 * only in the typed methods above.
	 */
	@Override
	protected void setFlagProperty(com.drarovan.ramona.core.ModelObject object, int property,
			PropertyListener listener) {
		setFlagProperty((ActivationOverviewItem) object, property, listener);
	}

	@Override
	protected void setOwnerProperty(com.drarovan.ramona.core.ModelObject object, int property,
			PropertyListener listener) {
		setOwnerProperty((ActivationOverviewItem) object, property, listener);
	}

	@Override
	protected void setSubItem(com.drarovan.ramona.core.ModelObject object, int property, Object subItem) {
		setSubItem((ActivationOverviewItem) object, property, subItem);
	}

	@Override
	protected Object createSubItem(com.drarovan.ramona.core.ModelObject object, int propertyId,
			Object propertyArgs[]) {
		return createSubItem((ActivationOverviewItem) object, propertyId, propertyArgs);
	}

	@Override
	public void setUserValue(com.drarovan.ramona.core.ModelObject object, int property,
			PropertyListener listener) {
		setUserValue((ActivationOverviewItem) object, property, listener);
	}

	@Override
	public void setUserProperty(com.drarovan.ramona.core.ModelObject object, int property,
			PropertyListener listener) {
		setUserProperty((ActivationOverviewItem) object, property, listener);
	}

	@Override
	public void setTitleProperty(com.drarovan.ramona.core.ModelObject object, int property, String value) {
		setTitleProperty((ActivationOverviewItem) object, property, value);
	}

	@Override
	public void setTextProperty(com.drarovan.ramona.core.ModelObject object, int property, String value) {
		setTextProperty((ActivationOverviewItem) object, property, value);
	}

	@Override
	protected void setStringProperty(com.drarovan.ramona.core.ModelObject object, int property, String value) {
		setStringProperty((ActivationOverviewItem) object, property, value);
	}

	@Override
	public String getStringProperty(com.drarovan.ramona.core.ModelObject object, int property) {
		return getStringProperty((ActivationOverviewItem) object, property);
	}

	@Override
	protected Overlay createOverlay() {
		return createItem();
	}

	@Override
	protected ContentFrame createFrame() {
		return createItem();
	}

	/**
	 * Shared by the whole class; each stays null until its getter's first call builds it.
	 */
	private static ActionSetting statusMessage;
	private static PingSetting addLicense;
	private static PingSetting activateOffline;
	private static PingSetting launchApp;
	private static PingSetting runDemo;
	private static PingSetting refresh;
	private static PingSetting signOut;
	private static PingSetting trialStarted;

	static {
		// INSTANCE is assigned before the fields are nulled. Any setting a getter created while
		// the constructor ran is cleared by the assignments below and rebuilt on its next call, by
		// which time INSTANCE is set.
		INSTANCE = new ActivationOverviewWidget();
		statusMessage = null;
		addLicense = null;
		activateOffline = null;
		launchApp = null;
		runDemo = null;
		refresh = null;
		signOut = null;
		trialStarted = null;
	}
}
