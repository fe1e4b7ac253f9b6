package com.drarovan.flt.document.core.iface;

public interface FileCollection {
    boolean isRoot();
}
