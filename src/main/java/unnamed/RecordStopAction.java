package unnamed;

public class RecordStopAction {
}
