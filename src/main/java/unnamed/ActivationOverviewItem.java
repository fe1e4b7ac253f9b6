/*
 * Panel widget that acts as its own root panel and holds the activation overview's texts, action
 * items and listeners. Status text, text, name and status title are kept in plain fields;
 * everything else is stored with put under string keys. Each of the seven items (refresh,
 * run_demo, activate_offline, trial_started, launch_app, sign_out, add_license) uses three keys:
 * the item itself, "<item>.owner" and "<item>.flag". These keys are fixed strings, so renaming one
 * means changing every place that reads it.
 */
package unnamed;

public class ActivationOverviewItem extends PanelWidget {
    /**
     * Package-private, so other classes in the package can write statusText and text directly.
     * This class has no setter for text.
     */
    String statusText;
    String text;
    private String name;
    /**
     * Written by setStatusTitle, but no method in this class reads it back.
     */
    private String statusTitle;

    @Override
    public PanelWidget getRootPanel() {
        // Returns this panel itself, so a search for the root panel ends at this item.
        return this;
    }

    public String getStatusText() {
        return statusText;
    }

    public String getTextValue() {
        return text;
    }

    public String getNameValue() {
        return name;
    }

    public void setStatusText(String value) {
        statusText = value;
    }

    public void setNameText(String value) {
        name = value;
    }

    public void setStatusTitle(String value) {
        statusTitle = value;
    }

    public void setStatusListener(PropertyListener l) {
        put("statusListener", l);
    }

    public void setNameListener(PropertyListener l) {
        put("nameListener", l);
    }

    public void setStatusValue(PropertyListener l) {
        put("statusValue", l);
    }

    /**
     * Unlike setNameText, which sets the name field, this stores a listener under "nameValue".
     * getNameValue still returns the field, not this listener.
     */
    public void setNameValue(PropertyListener l) {
        put("nameValue", l);
    }

    public void setRefresh(RefreshItem item) {
        put("refresh", item);
    }

    public void setRunDemo(RunDemoItem item) {
        put("run_demo", item);
    }

    public void setActivateOffline(ActivateOfflineItem item) {
        put("activate_offline", item);
    }

    public void setTrialStarted(TrialStartedItem item) {
        put("trial_started", item);
    }

    public void setLaunchApp(LaunchAppItem item) {
        put("launch_app", item);
    }

    public void setSignOut(SignOutItem item) {
        put("sign_out", item);
    }

    public void setAddLicense(AddLicenseItem item) {
        put("add_license", item);
    }

    /**
     * Owner listeners use the item key plus ".owner"; for example, the refresh item's owner goes
     * under "refresh.owner".
     */
    public void setRefreshOwner(PropertyListener l) {
        put("refresh.owner", l);
    }

    public void setRunDemoOwner(PropertyListener l) {
        put("run_demo.owner", l);
    }

    public void setActivateOfflineOwner(PropertyListener l) {
        put("activate_offline.owner", l);
    }

    public void setTrialStartedOwner(PropertyListener l) {
        put("trial_started.owner", l);
    }

    public void setLaunchAppOwner(PropertyListener l) {
        put("launch_app.owner", l);
    }

    public void setSignOutOwner(PropertyListener l) {
        put("sign_out.owner", l);
    }

    public void setAddLicenseOwner(PropertyListener l) {
        put("add_license.owner", l);
    }

    /**
     * Flag listeners use the item key plus ".flag"; for example, refresh gives "refresh.flag".
     */
    public void setRefreshFlag(PropertyListener l) {
        put("refresh.flag", l);
    }

    public void setRunDemoFlag(PropertyListener l) {
        put("run_demo.flag", l);
    }

    public void setActivateOfflineFlag(PropertyListener l) {
        put("activate_offline.flag", l);
    }

    public void setTrialStartedFlag(PropertyListener l) {
        put("trial_started.flag", l);
    }

    public void setLaunchAppFlag(PropertyListener l) {
        put("launch_app.flag", l);
    }

    public void setSignOutFlag(PropertyListener l) {
        put("sign_out.flag", l);
    }

    public void setAddLicenseFlag(PropertyListener l) {
        put("add_license.flag", l);
    }
}
