package unnamed;

public class GrooveAccentRateValue {
}
