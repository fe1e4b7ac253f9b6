/*
 * Immutable pairing of a PropertyId with a UUID value.
 */
package unnamed;

import com.drarovan.base.serial.PropertyId;

import java.util.UUID;

public record UuidProperty(PropertyId id, UUID value) {
}
