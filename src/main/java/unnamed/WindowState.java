package unnamed;

/**
 * Reports whether a window-like state is currently open.
 */
public interface WindowState {
    boolean isOpen();
}
