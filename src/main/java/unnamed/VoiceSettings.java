package unnamed;

public interface VoiceSettings {
    Component getDetail();

    Object getCanBePolyphonic();

    Object getPolyphonicByDefault();
}
