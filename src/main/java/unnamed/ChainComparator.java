package unnamed;

public class ChainComparator {
}
