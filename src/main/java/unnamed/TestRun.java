/*
 * Holds a mutable list of occurrences, each tying a test to an issue and whether that occurrence
 * failed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class TestRun {
    record Occurrence(TestCase test, TestIssue issue, boolean failed) {
    }

    final List<Occurrence> occurrences = new ArrayList<>();
}
