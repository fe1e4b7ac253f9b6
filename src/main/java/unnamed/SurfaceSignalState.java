/*
 * Extends the core library's StateObject with no added methods, acting as a narrower type.
 */
package unnamed;

public interface SurfaceSignalState extends com.drarovan.ramona.core.StateObject {
}
