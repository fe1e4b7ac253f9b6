/*
 * post hands the scope string and the task unchanged to EPj.qSq.
 */
package unnamed;

public class UiTasks {
    public static void post(String scope, Runnable task) {
        EPj.qSq(scope, task);
    }
}
