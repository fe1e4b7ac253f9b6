/*
 * Boolean property connected at construction to a source boolean, whose reference it also keeps.
 */
package unnamed;

public class DerivedBooleanSource extends Component.Prop implements BooleanSource {
    private final BooleanSource source;

    public DerivedBooleanSource(BooleanSource source) {
        super(null);
        this.source = source;
        Component.connect(this, source);
    }
}
