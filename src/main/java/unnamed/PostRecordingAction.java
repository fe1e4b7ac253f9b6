package unnamed;

public enum PostRecordingAction {
    OFF
}
