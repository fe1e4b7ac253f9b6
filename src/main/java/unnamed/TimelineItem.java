package unnamed;

public interface TimelineItem {
}
