/*
 * Abstract model object that also implements the Prototype interface, adding no members.
 */
package unnamed;

public abstract class DeviceTemplate extends ModelObject implements com.drarovan.ramona.core.Prototype {
}
