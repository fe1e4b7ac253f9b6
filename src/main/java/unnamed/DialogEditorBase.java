package unnamed;

public class DialogEditorBase {
}
