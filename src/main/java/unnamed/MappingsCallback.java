package unnamed;

/**
 * Marker interface that adds no members to ViewCallback.
 */
public interface MappingsCallback
  extends ViewCallback
{
}
