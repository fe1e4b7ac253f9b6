// Stand-in for the audio engine's activate/deactivate command: no engine runs, so executing it has no effect.
package unnamed;

public class AudioEngineCommand {
    private final boolean activate;

    public AudioEngineCommand(boolean activate) {
        this.activate = activate;
    }

    public void execute() {
    }
}
