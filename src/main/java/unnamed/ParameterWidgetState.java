package unnamed;

public class ParameterWidgetState {
}
