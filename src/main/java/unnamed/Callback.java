/*
 * Completion callback that must handle a failure, while success is optional and does nothing by
 * default.
 */
package unnamed;

public interface Callback
{
    void onFailure( Exception e );

    default void onSuccess()
    {
    }
}
