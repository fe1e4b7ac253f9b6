package unnamed;

public interface SectionLabel {
}
