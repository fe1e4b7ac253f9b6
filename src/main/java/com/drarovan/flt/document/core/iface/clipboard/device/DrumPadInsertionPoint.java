package com.drarovan.flt.document.core.iface.clipboard.device;

public class DrumPadInsertionPoint {
}
