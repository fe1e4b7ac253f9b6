package unnamed;

public class Element extends Property {
}
