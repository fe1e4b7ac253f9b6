package unnamed;

public class AbstractPresetAtom {
}
