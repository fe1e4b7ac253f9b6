package unnamed;

public interface TimeRegion {
}
