package unnamed;

public interface PluginErrorsDialogApi {
}
