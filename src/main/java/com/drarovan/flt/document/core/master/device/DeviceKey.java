/*
 * Identifies a device by a string id; as a record it compares and hashes by that id.
 */
package com.drarovan.flt.document.core.master.device;

public record DeviceKey(String id) {
}
