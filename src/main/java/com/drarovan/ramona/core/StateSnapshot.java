/*
 * Record holding a list of items; it stores the list reference as passed.
 */
package com.drarovan.ramona.core;

import java.util.List;

public record StateSnapshot(List<?> items) {
}
