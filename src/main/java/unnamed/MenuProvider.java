package unnamed;

public class MenuProvider {
}
