package unnamed;

import java.util.List;

public interface Module extends Node {
    List<?> getRoutings();
}
