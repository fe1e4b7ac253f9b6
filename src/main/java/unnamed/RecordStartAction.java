package unnamed;

public class RecordStartAction {
}
