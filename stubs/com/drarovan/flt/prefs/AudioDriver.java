// Stand-in for an audio device driver (outside the program): it reports no status and no preferred block size.
package com.drarovan.flt.prefs;

public class AudioDriver {
    public boolean hasStatus() {
        return false;
    }

    public int getPreferredBlockSize() {
        return 0;
    }

    public Object getStatus() {
        return null;
    }
}
