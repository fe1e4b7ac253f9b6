package unnamed;

/**
 * Describes a selection: its content, its source, whether it holds several items, and access to
 * items by index.
 */
public interface avQ {
    Content Kgj();

    Idj.Source hW_();

    boolean hasMultiple();

    Object get(int index);

    interface Content {
        oGL OMu();
    }
}
