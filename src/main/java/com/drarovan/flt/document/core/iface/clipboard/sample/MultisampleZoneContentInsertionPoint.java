package com.drarovan.flt.document.core.iface.clipboard.sample;

public class MultisampleZoneContentInsertionPoint {
}
