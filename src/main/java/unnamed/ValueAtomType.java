package unnamed;

public class ValueAtomType {
}
