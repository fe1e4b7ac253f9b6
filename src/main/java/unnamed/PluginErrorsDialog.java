/*
 * Builds the plugin errors dialog. create() runs initialize, which applies dialog styling, a
 * localized title and a new errors panel as resizable, closable content; it then activates the
 * dialog and asserts a valid state.
 */
package unnamed;

public class PluginErrorsDialog extends PluginErrorsWidgetBase implements PluginErrorsDialogApi {
  public static PluginErrorsDialog create() {
    var it = new PluginErrorsDialog();
    it.initialize();
    it.activate();
    assert Checks.isValidDialog(it.getValidationState());
    return it;
  }

  protected PluginErrorsDialog() { }

  protected final void initialize() {
    super.initDialog();
    applyDialogStyle();
    setTitle(Texts.lookup("plugin_errors_dialog.title"));
    setContent(PluginErrorsPanel.create());
    setResizable(true);
    setClosable(true);
  }

}
