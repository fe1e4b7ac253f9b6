/*
 * Holds per-instance plug-in UI state: panel mode, an automated-only toggle, a post-FX toggle,
 * filter text, and input and output bus counts. observers are told of every automated-only change,
 * and textObservers of every setFilterText call. Both lists are notified from a copy, so an
 * observer may add or remove observers during a notification without
 * ConcurrentModificationException; such changes take effect on the next notification.
 */
package unnamed;

import com.drarovan.ramona.core.SettableValue;
import java.util.ArrayList;
import java.util.List;

public class PluginInstance {
    private final SettableValue panelMode = new SettableValue(PanelMode.PARAMETERS);
    private final BoolSetting automatedOnly = new BoolSetting(false);
    private final BoolSetting postFx = new BoolSetting(false);
    private final List<Observer> observers = new ArrayList<>();
    private final List<Observer> textObservers = new ArrayList<>();
    private final Component.Prop audioInputBusCount = new Component.Prop(null);
    private final Component.Prop audioOutputBusCount = new Component.Prop(null);
    /**
     * Starts as empty text, and setFilterText stores whatever it receives, including null.
     */
    private String filterText = "";

    public PluginInstance() {
        // Both bus counts are created holding null and are set to 1 here, so they read 1 until
        // changed.
        audioInputBusCount.set(1);
        audioOutputBusCount.set(1);
        // The listener is added once in the constructor and stays for the object's lifetime. Each
        // change event is passed to every observer as it is.
        automatedOnly.addListener((ValueListener) c -> {
            for (Observer o : new ArrayList<>(observers)) {
                o.onEvent(c);
            }
        });
    }

    public Component.Prop audioInputBusCount() {
        return audioInputBusCount;
    }

    public Component.Prop audioOutputBusCount() {
        return audioOutputBusCount;
    }

    public SettableValue panelMode() {
        return panelMode;
    }

    public PanelMode panelModeValue() {
        // Throws ClassCastException if something other than a PanelMode was stored through
        // panelMode().
        return (PanelMode) panelMode.getValue();
    }

    public BoolSetting automatedOnlyToggle() {
        return automatedOnly;
    }

    /**
     * Returns the same BoolSetting as automatedOnlyToggle, so a change through either one is seen
     * by both and notifies the observers.
     */
    public BoolSetting automatedOnlyParameter() {
        return automatedOnly;
    }

    public boolean isAutomatedOnly() {
        return automatedOnly.getBoolValue();
    }

    public BoolSetting postFxParameter() {
        return postFx;
    }

    public String filterText() {
        return filterText;
    }

    public void setFilterText(String text) {
        // There is no equality check, so setting the same text again still notifies every text
        // observer.
        filterText = text;
        for (Observer o : new ArrayList<>(textObservers)) {
            o.onEvent(text);
        }
    }

    public void addObserver(Observer o) {
        observers.add(o);
    }

    public void removeObserver(Observer o) {
        observers.remove(o);
    }

    public void addTextObserver(Observer o) {
        textObservers.add(o);
    }

    public void removeTextObserver(Observer o) {
        textObservers.remove(o);
    }
}
