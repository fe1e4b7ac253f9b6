package com.drarovan.ramona.core;

public interface BooleanValue {
}
