package unnamed;

import java.util.List;

public interface Module extends AbstractView.Node {
    List<?> getRoutings();
}
