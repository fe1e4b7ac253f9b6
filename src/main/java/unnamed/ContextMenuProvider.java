package unnamed;

public interface ContextMenuProvider {
}
