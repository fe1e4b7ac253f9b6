/*
 * Stop flag for a launch; once set by stop, it never resets.
 */
package unnamed;

public class LaunchSession {
    private boolean stopped;

    public void stop() {
        stopped = true;
    }

    public boolean isStopped() {
        return stopped;
    }
}
