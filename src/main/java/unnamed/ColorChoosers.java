package unnamed;

public class ColorChoosers {
}
