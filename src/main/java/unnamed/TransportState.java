/*
 * Holds a transport's playback state as observable properties. These cover play, restart, record,
 * fill and punch flags, arranger and launcher overdub and automation-write flags, plus position,
 * seconds, status, tempo and groove. play and restart act as one-shot triggers: their listeners
 * turn a true value into playing state and then reset the trigger to false. stop clears record and
 * playing and, when already stopped, also rewinds the position. Many properties have two accessor
 * names that return the same object.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanProperty;
import com.drarovan.ramona.core.Command;

public class TransportState {
    /**
     * A trigger rather than a state: setting it true starts playback and it drops back to false at
     * once, so read playing for the actual state.
     */
    private final BooleanProperty play = new BooleanProperty(false, 0);
    private final BooleanProperty playing = new BooleanProperty(false, 0);
    private final BooleanProperty restart = new BooleanProperty(false, 0);
    private final BooleanProperty record = new BooleanProperty(false, 0);
    private final BooleanProperty arrangerAutomationWrite = new BooleanProperty("automation_write", false, 0);
    private final BooleanProperty arrangerOverdub = new BooleanProperty("overdub", false, 0);
    private final BooleanProperty clipLauncherAutomationWrite = new BooleanProperty("launcher_automation_write", false, 0);
    private final BooleanProperty clipLauncherOverdub = new BooleanProperty("launcher_overdub", false, 0);
    private final BooleanProperty recordAsTakes = new BooleanProperty("record_as_takes", false, 0);
    private final BooleanProperty fill = new BooleanProperty(false, 0);
    private final BooleanProperty punchIn = new BooleanProperty(false, 0);
    private final BooleanProperty punchOut = new BooleanProperty(false, 0);
    /**
     * enabled starts true, unlike the other flags.
     */
    private final BooleanProperty enabled = new BooleanProperty(true, 0);
    private final Component.Prop automationWriteMode = new Component.Prop(null);
    private final Component.Prop position = new Component.Prop(null);
    private final Component.Prop seconds = new Component.Prop(null);
    private final Component.Prop status = new Component.Prop(null);
    private final TempoParameter tempo = new TempoParameter(120.0, 30.0, 666.0);
    private final Groove groove = new Groove();
    /**
     * Wraps stop so command-driven UI triggers the same logic as calling stop directly.
     */
    private final Command stop = new Command(this::stop);

    public TransportState() {
        // Defaults are latch automation mode, with position and seconds at zero.
        automationWriteMode.set(AutomationWriteMode.LATCH);
        position.set(0.0);
        seconds.set(0.0);
        // Only true values act. The reset to false inside the listener fires it again with false,
        // which is ignored, so playback is not restarted.
        play.addListener(v -> {
            if (Boolean.TRUE.equals(v)) {
                playing.set(true);
                // Reset comes after setting playing, so listeners on playing see true before the
                // trigger clears.
                play.set(false);
            }
        });
        // Restart rewinds position and seconds to zero, starts playing, then clears itself the
        // same way play does.
        restart.addListener(v -> {
            if (Boolean.TRUE.equals(v)) {
                position.set(0.0);
                seconds.set(0.0);
                playing.set(true);
                restart.set(false);
            }
        });
    }

    /**
     * Two-stage stop: while playing, stop halts without moving the position, and a stop when
     * already stopped rewinds position and seconds to zero.
     */
    public void stop() {
        // playing is read before it is set false below; moving that line earlier would make every
        // stop rewind.
        if (!Boolean.TRUE.equals(playing.get())) {
            position.set(0.0);
            seconds.set(0.0);
        }
        record.set(false);
        playing.set(false);
    }

    public Command stopCommand() {
        return stop;
    }

    public BooleanProperty playProperty() {
        return play;
    }

    public BooleanProperty playingProperty() {
        return playing;
    }

    public BooleanProperty getPlayingState() {
        return playing;
    }

    public BooleanProperty restartProperty() {
        return restart;
    }

    public BooleanProperty recordProperty() {
        return record;
    }

    public BooleanProperty arrangerAutomationWrite() {
        return arrangerAutomationWrite;
    }

    public BooleanProperty automationWriteProperty() {
        return arrangerAutomationWrite;
    }

    public BooleanProperty arrangerOverdub() {
        return arrangerOverdub;
    }

    public BooleanProperty overdubProperty() {
        return arrangerOverdub;
    }

    public BooleanProperty clipLauncherAutomationWrite() {
        return clipLauncherAutomationWrite;
    }

    public BooleanProperty launcherAutomationWriteProperty() {
        return clipLauncherAutomationWrite;
    }

    public BooleanProperty clipLauncherOverdub() {
        return clipLauncherOverdub;
    }

    public BooleanProperty launcherOverdubProperty() {
        return clipLauncherOverdub;
    }

    public BooleanProperty recordAsTakes() {
        return recordAsTakes;
    }

    public BooleanProperty recordAsTakesProperty() {
        return recordAsTakes;
    }

    public BooleanProperty fill() {
        return fill;
    }

    /**
     * Wraps fill in a new ToggleSource on each call.
     */
    public ToggleSource fillToggle() {
        return ToggleSource.of(fill);
    }

    public BooleanProperty punchInProperty() {
        return punchIn;
    }

    public BooleanProperty punchOutProperty() {
        return punchOut;
    }

    public Component.Prop automationWriteMode() {
        return automationWriteMode;
    }

    public Component.Prop positionProperty() {
        return position;
    }

    public Component.Prop secondsProperty() {
        return seconds;
    }

    public TempoParameter tempoParameter() {
        return tempo;
    }

    public Groove groove() {
        return groove;
    }

    public Groove getGroove() {
        return groove;
    }

    public MeterSource meterSource() {
        // The returned source reads the peak level again each time it is queried, passing this
        // transport state.
        return () -> MeterLevels.peakDb(this);
    }

    public Component.Prop statusSource() {
        return status;
    }

    public void setEnabled(boolean enabled) {
        this.enabled.set(enabled);
    }

    public BooleanProperty enabledProperty() {
        return enabled;
    }
}
