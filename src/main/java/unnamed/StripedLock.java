/*
 * Runs each task while holding one of a fixed set of reentrant locks chosen by the key's hash, so
 * tasks with equal keys never overlap, and unrelated keys that land on the same stripe also wait
 * for each other.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

public class StripedLock implements KeyedLock {
    private final ReentrantLock[] locks;

    public StripedLock(int stripes) {
        locks = new ReentrantLock[stripes];
        for (int i = 0; i < stripes; i++) {
            locks[i] = new ReentrantLock();
        }
    }

    @Override
    public void runLocked(Object key, Task task) throws Exception {
        // floorMod keeps the index within 0 to stripes minus 1 even for negative hash codes, e.g.
        // a hash of -7 with 4 stripes picks lock 1; zero stripes makes this throw
        // ArithmeticException.
        ReentrantLock lock = locks[Math.floorMod(key.hashCode(), locks.length)];
        lock.lock();
        try {
            task.run();
        } finally {
            lock.unlock();
        }
    }
}
