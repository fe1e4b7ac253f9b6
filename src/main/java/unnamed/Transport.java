package unnamed;

import com.drarovan.ramona.core.BooleanProperty;

public class Transport {
    private final BooleanProperty arrangerAutomationWrite = new BooleanProperty(false, 0);
    private final BooleanProperty arrangerOverdub = new BooleanProperty(false, 0);
    private final BooleanProperty clipLauncherAutomationWrite = new BooleanProperty(false, 0);
    private final BooleanProperty clipLauncherOverdub = new BooleanProperty(false, 0);
    private final BooleanProperty recordAsTakes = new BooleanProperty(false, 0);
    private final BooleanProperty fill = new BooleanProperty(false, 0);
    private final Component.Prop automationWriteMode = new Component.Prop(null);
    private final LevelParameter recordAsTakesLength;
    private final TimeSignature timeSignature;
    private final Groove groove = new Groove();

    public Transport(TimeSignature timeSignature, LevelParameter recordAsTakesLength) {
        this.timeSignature = timeSignature;
        this.recordAsTakesLength = recordAsTakesLength;
    }

    public BooleanProperty arrangerAutomationWrite() {
        return arrangerAutomationWrite;
    }

    public BooleanProperty arrangerOverdub() {
        return arrangerOverdub;
    }

    public BooleanProperty clipLauncherAutomationWrite() {
        return clipLauncherAutomationWrite;
    }

    public BooleanProperty clipLauncherOverdub() {
        return clipLauncherOverdub;
    }

    public BooleanProperty recordAsTakes() {
        return recordAsTakes;
    }

    public BooleanProperty fill() {
        return fill;
    }

    public Component.Prop automationWriteMode() {
        return automationWriteMode;
    }

    public LevelParameter recordAsTakesLength() {
        return recordAsTakesLength;
    }

    public TimeSignature timeSignature() {
        return timeSignature;
    }

    public Groove groove() {
        return groove;
    }
}
