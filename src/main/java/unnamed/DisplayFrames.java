package unnamed;

public interface DisplayFrames {
}
