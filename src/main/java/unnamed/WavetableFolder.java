/*
 * Wraps one directory as a dNc: MFL reports a missing folder, xnW gives a state that is true only
 * while the folder exists as a directory, qSq returns nested suppliers ending in an Ekb for the
 * folder, and OBv exposes a store that reads and writes the shared W1t value. All other operations
 * do nothing or return null or false.
 */
package unnamed;

import com.drarovan.base.io.Ekb;
import com.drarovan.flt.document.core.iface.ZK2;
import java.io.File;

public class WavetableFolder implements dNc {
    private final File folder;
    private final dEY handle = new dEY(null);
    private W1t value;

    public WavetableFolder(File folder) {
        this.folder = folder;
    }

    public boolean MFL() {
        return folder == null;
    }

    public State xnW() {
        return () -> folder != null && folder.isDirectory();
    }

    public lJM qSq() {
        return folder == null ? null : () -> () -> () -> new Ekb(folder);
    }

    public Store OBv() {
        return new Store() {
            public void qSq(W1t stored) {
                value = stored;
            }

            public Object qSq() {
                return value;
            }
        };
    }

    public ZK2 YDq() {
        return null;
    }

    public dEY TRR() {
        return handle;
    }

    public void XMn() {
    }

    public void ZvP() {
    }

    public boolean XFP(Nd1 entry) {
        return false;
    }
}
