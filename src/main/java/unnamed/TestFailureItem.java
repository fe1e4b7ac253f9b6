/*
 * A component wrapping one TestCase. Instances come only from create, because the constructor is
 * private.
 */
package unnamed;

public class TestFailureItem extends Component {
    final TestCase test;

    private TestFailureItem(TestCase test) {
        this.test = test;
    }

    public static TestFailureItem create(TestCase test) {
        return new TestFailureItem(test);
    }
}
