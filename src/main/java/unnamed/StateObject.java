/*
 * Extends the core library's StateObject interface without adding methods, so local types can
 * share that contract.
 */
package unnamed;

public interface StateObject extends com.drarovan.ramona.core.StateObject {
}
