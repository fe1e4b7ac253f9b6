package com.drarovan.ramona.core;

public record PropertyRef(Object owner, Object property) {
}
