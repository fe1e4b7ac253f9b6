/*
 * A test-runner node with a run button and three boolean flags that notify listeners. Pressing the
 * button sets the running state. onTestRunningChanged then mirrors that state on the button and,
 * when running turns on, starts a run against the application's shared report. Each flag pairs the
 * slot in flags with the ListenerList at the same index.
 */
package unnamed;

public class TestRunnerNode extends AbstractTestRunnerItem implements com.drarovan.ramona.core.RamonaInstance {
    /**
     * Index 0 is the primary flag, 1 the derived flag and 2 the secondary flag; all start false.
     */
    private final boolean[] flags = new boolean[3];
    private final ListenerList[] flagListeners = {new ListenerList(), new ListenerList(), new ListenerList()};
    /**
     * Labelled with the name of the type's test-running setting.
     */
    private final ButtonWidget runButton = ButtonWidget.withLabel(getType().isTestRunningSetting().getName());

    public TestRunnerNode() {
        init();
        finishInit();
        // Starts out showing not-running. The action only ever sets running to true; stopping
        // comes from the run's callback.
        runButton.setShownValue(false);
        runButton.setAction(() -> setTestRunning(true));
        add(runButton);
    }

    @Override
    protected void onTestRunningChanged(boolean oldValue) {
        // Super runs first, so testRunning already holds the new value when the button is updated.
        super.onTestRunningChanged(oldValue);
        runButton.setShownValue(testRunning);
        // Disabled while running, so a second press cannot start a run that overlaps the first.
        runButton.setEnabled(!testRunning);
        if (testRunning) {
            TestRunReport report = com.drarovan.flt.app.Application.getInstance().getTestRunReport();
            // The first callback prints the report into a StringWriter and logs the text. The
            // second sets running to false, which re-enters this method and re-enables the button.
            TestRunner.start(report, () -> {
                java.io.StringWriter text = new java.io.StringWriter();
                report.print(new java.io.PrintWriter(text));
                Logging.MAIN.info("Test report: " + text);
            }, () -> setTestRunning(false));
        }
    }

    private void setFlag(int index, boolean value) {
        boolean old = flags[index];
        flags[index] = value;
        // Listeners fire only on an actual change and receive the node, the new value and the old
        // value; setting the same value twice notifies once.
        if (old != value) {
            flagListeners[index].fireValueChanged(this, value, old);
        }
    }

    public boolean isPrimaryFlag() {
        return flags[0];
    }

    public void setPrimaryFlag(boolean value) {
        setFlag(0, value);
    }

    public void addPrimaryFlagListener(ValueListener listener) {
        flagListeners[0].addListener(listener);
    }

    public void removePrimaryFlagListener(ValueListener listener) {
        flagListeners[0].removeListener(listener);
    }

    public boolean isDerivedFlag() {
        return flags[1];
    }

    public void addDerivedFlagListener(ValueListener listener) {
        flagListeners[1].addListener(listener);
    }

    public void removeDerivedFlagListener(ValueListener listener) {
        flagListeners[1].removeListener(listener);
    }

    public boolean isSecondaryFlag() {
        return flags[2];
    }

    public void setSecondaryFlag(boolean value) {
        setFlag(2, value);
    }

    public void addSecondaryFlagListener(ValueListener listener) {
        flagListeners[2].addListener(listener);
    }

    public void removeSecondaryFlagListener(ValueListener listener) {
        flagListeners[2].removeListener(listener);
    }
}
