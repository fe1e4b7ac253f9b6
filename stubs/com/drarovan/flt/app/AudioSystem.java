// Stand-in for the audio engine's audio system: there is no engine, so a restart only counts and logs.
package com.drarovan.flt.app;

import com.drarovan.ramona.core.ModelObject;
import unnamed.Logging;

public class AudioSystem
{
    private final ModelObject root = new ModelObject();
    private int restarts;

    public void restart()
    {
        restarts++;
        Logging.MAIN.info( "audio system restart " + restarts );
    }

    public ModelObject getRoot()
    {
        return root;
    }
}
