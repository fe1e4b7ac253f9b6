package unnamed;

public class DetailsViews {
}
