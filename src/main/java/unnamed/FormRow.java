package unnamed;

public class FormRow {
}
