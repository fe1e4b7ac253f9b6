package unnamed;

public interface ClipboardDropTarget {
}
