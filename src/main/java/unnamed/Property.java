/*
 * Local subclass of the imported core Property that adds nothing.
 */
package unnamed;

public class Property extends com.drarovan.ramona.core.Property {
}
