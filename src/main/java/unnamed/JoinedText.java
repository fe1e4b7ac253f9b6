package unnamed;

public class JoinedText {
}
