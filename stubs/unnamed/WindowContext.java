// Stand-in for the window system's display and drag-and-drop transfer service: keeps the last submitted transfer, logs it as a copy or a move and puts its files' paths and its items on the clipboard.
package unnamed;

public class WindowContext {
    public static final WindowContext DEFAULT = new WindowContext();

    private TransferData lastTransfer;

    public Object getDisplay() {
        return this;
    }

    public WindowContext getTransferService() {
        return this;
    }

    public void submit(TransferData data) {
        lastTransfer = data;
        Logging.MAIN.info((data.isMove() ? "move" : "copy") + " transfer: " + data.getFiles());
        Clipboard.getDefault().setText(String.join("\n", data.getFiles().stream().map(java.io.File::getPath).toList()));
        Clipboard.getDefault().setItems(data.getItems());
    }

}
