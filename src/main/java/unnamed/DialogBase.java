package unnamed;

public class DialogBase extends DialogPanel {
}
