// Stand-in for an audio engine master device definition.
package com.drarovan.flt.document.core.master.device; public final class MasterDevice133 { public static final Object DEFINITION = new Object(); }
