package unnamed;

/**
 * Document interface exposing its edit history.
 */
public interface EditDocument {
    EditHistory getHistory();
}
