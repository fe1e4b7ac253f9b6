/*
 * Extends the core library's StateObject without adding methods.
 */
package unnamed;

public interface SurfaceSignalObject extends com.drarovan.ramona.core.StateObject {
}
