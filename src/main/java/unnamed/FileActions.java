/*
 * Provides the file actions Open and Show in Folder, a menu that holds both, and an open-file
 * dialog.
 */
package unnamed;

public final class FileActions {
    public static final ParamKey OPEN = new ParamKey("Open");
    /**
     * Reuses the shared reveal-in-file-manager key rather than defining a new one.
     */
    public static final ParamKey SHOW_IN_FOLDER = CommonActions.REVEAL_IN_FILE_MANAGER;

    /**
     * Menu entries follow constructor order: Open first, then Show in Folder.
     */
    private final ActionMenu fileMenu = new ActionMenu(OPEN, SHOW_IN_FOLDER);

    public ActionMenu getFileMenu() {
        return fileMenu;
    }

    public void open() {
        com.drarovan.windowing_system.FileDialog dialog = new com.drarovan.windowing_system.FileDialog();
        dialog.setTitle(OPEN.getLabel());
        // The dialog reports its result through this callback; a cancelled dialog opens nothing,
        // and otherwise the chosen file is opened as a document by its URI.
        dialog.setCallback(chosen -> {
            if (!chosen.isCancelled()) {
                com.drarovan.flt.app.Application.getInstance().openDocument(chosen.getSelectedFile().toURI());
            }
        });
        dialog.show();
    }
}
