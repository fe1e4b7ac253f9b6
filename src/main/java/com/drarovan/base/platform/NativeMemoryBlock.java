package com.drarovan.base.platform;

public class NativeMemoryBlock {
}
