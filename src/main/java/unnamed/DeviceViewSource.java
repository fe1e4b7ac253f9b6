package unnamed;

/**
 * Interface for objects that supply a model object to a view through getViewModel.
 */
public interface DeviceViewSource {
    Object getViewModel();
}
