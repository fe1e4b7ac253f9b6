/*
 * Keeps a project's live state as properties: a 4/4 transport with its tempo, settings built from
 * the transport's time signature, the metronome, automation flags, the arrangement, engine
 * connection state and status texts. The constructor wires two links. engineActive mirrors whether
 * the connection state is CONNECTED, and every tempo change is passed on to listeners added
 * through addTempoListener. activateEngine and deactivateEngine move the connection state through
 * the application's audio system, so engineActive follows as a side effect.
 */
package com.drarovan.flt.document.core.iface;

import com.drarovan.flt.app.Application;
import com.drarovan.ramona.core.BooleanProperty;
import unnamed.Arrangement;
import unnamed.CompletionHandler;
import unnamed.Component;
import unnamed.ConnectionState;
import unnamed.LevelParameter;
import unnamed.ListenerList;
import unnamed.MetronomeSettings;
import unnamed.ProjectSettings;
import unnamed.TempoParameter;
import unnamed.TimeSignature;
import unnamed.Transport;
import unnamed.ValueListener;

public class Project {
    private final Transport transport = new Transport(new TimeSignature(4, 4), new LevelParameter(0.0, 0.0, 1.0));
    /**
     * Field initializers run in declaration order, so the transport must be declared above,
     * because these settings are built from its time signature.
     */
    private final ProjectSettings settings = new ProjectSettings(transport.timeSignature());
    private final MetronomeSettings metronome = new MetronomeSettings();
    private final BooleanProperty automationPending = new BooleanProperty(false, 0);
    private final BooleanProperty automationOverridden = new BooleanProperty(false, 0);
    /**
     * The arrangement receives the automationOverridden property, which therefore has to be
     * declared before it.
     */
    private final Arrangement arrangement = new Arrangement(automationOverridden);
    private final Component.Prop engineConnectionState = new Component.Prop(null);
    private final BooleanProperty engineActive = new BooleanProperty(false, 0);
    private final Component.Prop outputStatus = new Component.Prop(null);
    private final Component.Prop inputStatus = new Component.Prop(null);
    private final Component.Prop modeStatus = new Component.Prop(null);
    private final ListenerList tempoListeners = new ListenerList();
    /**
     * Starts at 120, and nothing in this class changes it, so getLinkTempo always returns 120
     * here.
     */
    private float linkTempo = 120.0f;

    public Project() {
        // The state is set before the listener is added, so this first value causes no
        // notification and engineActive keeps its initial false.
        engineConnectionState.set(ConnectionState.NOT_CONNECTED);
        engineConnectionState.addListener(state -> engineActive.set(state == ConnectionState.CONNECTED));
        // Listeners receive this project as the source and the new tempo as a float; the value
        // must be a Number.
        getTempo().addListener(v -> tempoListeners.fireValueChanged(this, ((Number) v).floatValue(), null));
    }

    public Transport getTransport() {
        return transport;
    }

    public TempoParameter getTempo() {
        return transport.tempoParameter();
    }

    /**
     * Returns the tempo parameter itself, so the display and the tempo are one property object.
     */
    public Component.Prop tempoDisplay() {
        return getTempo();
    }

    public void addTempoListener(ValueListener listener) {
        tempoListeners.addListener(listener);
    }

    public void removeTempoListener(ValueListener listener) {
        tempoListeners.removeListener(listener);
    }

    public float getLinkTempo() {
        return linkTempo;
    }

    public ProjectSettings getSettings() {
        return settings;
    }

    public MetronomeSettings getMetronome() {
        return metronome;
    }

    public Arrangement getArrangement() {
        return arrangement;
    }

    public BooleanProperty automationPending() {
        return automationPending;
    }

    public BooleanProperty automationOverridden() {
        return automationOverridden;
    }

    public BooleanProperty transportEnabled() {
        return transport.enabledProperty();
    }

    public Component.Prop engineConnectionState() {
        return engineConnectionState;
    }

    public BooleanProperty engineActive() {
        return engineActive;
    }

    public void activateEngine(CompletionHandler handler) {
        // Only a NOT_CONNECTED project starts connecting, and the call does nothing while
        // CONNECTING or CONNECTED. The state passes through CONNECTING, which engineActive sees as
        // false, and then takes whatever connect returns.
        if (engineConnectionState.get() == ConnectionState.NOT_CONNECTED) {
            engineConnectionState.set(ConnectionState.CONNECTING);
            engineConnectionState.set(Application.getInstance().getAudioSystem().connect(this));
        }
    }

    public void deactivateEngine(CompletionHandler handler) {
        // Only a CONNECTED project disconnects. The state is reset after disconnect returns, and
        // engineActive then drops to false through the listener.
        if (engineConnectionState.get() == ConnectionState.CONNECTED) {
            Application.getInstance().getAudioSystem().disconnect(this);
            engineConnectionState.set(ConnectionState.NOT_CONNECTED);
        }
    }

    public Component.Prop outputStatus() {
        return outputStatus;
    }

    public Component.Prop inputStatus() {
        return inputStatus;
    }

    /**
     * Returns the inputStatus property itself, so the tooltip and the status hold one value;
     * modeStatusTooltip does the same for modeStatus.
     */
    public Component.Prop inputStatusTooltip() {
        return inputStatus;
    }

    public Component.Prop modeStatus() {
        return modeStatus;
    }

    public Component.Prop modeStatusTooltip() {
        return modeStatus;
    }
}
