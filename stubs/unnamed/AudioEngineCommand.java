// Stand-in for the audio engine's activate/deactivate command: no engine runs; executing it only switches the audio system's running flag and logs it.
package unnamed;

public class AudioEngineCommand {
    private final boolean activate;

    public AudioEngineCommand(boolean activate) {
        this.activate = activate;
    }

    public void execute() {
        com.drarovan.flt.app.Application.getInstance().getAudioSystem().runningProperty().set(activate);
        Logging.MAIN.info("audio engine " + (activate ? "activated" : "deactivated"));
    }
}
