package unnamed;

public interface DropHighlightTarget {
}
