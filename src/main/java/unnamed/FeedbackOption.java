package unnamed;

public enum FeedbackOption {
}
