/*
 * Content frame that is also a styled component and data object, adding nothing.
 */
package unnamed;

public class WavetableColumnSearchSession extends ContentFrame implements StyledComponent, com.drarovan.ramona.core.DataObject {
}
