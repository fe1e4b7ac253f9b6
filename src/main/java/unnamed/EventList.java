package unnamed;

public interface EventList {
}
