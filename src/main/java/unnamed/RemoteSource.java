/*
 * Source that reports its address as a string.
 */
package unnamed;

public interface RemoteSource {
    String getAddress();
}
