package unnamed;

import com.drarovan.base.serial.ClassId;
import com.drarovan.base.serial.PropertyId;
import com.drarovan.base.serial.file.BadObjectReferenceException;
import com.drarovan.base.serial.file.IncorrectPropertyElementTypeException;
import com.drarovan.base.serial.file.MissingPropertyElementException;
import com.drarovan.ramona.expression.BlockStatement;
import com.drarovan.ramona.expression.BreakStatement;
import com.drarovan.ramona.expression.FunctionCall;
import com.drarovan.ramona.expression.FunctionDeclaration;
import com.drarovan.ramona.expression.IfStatement;
import com.drarovan.ramona.expression.IntegerLiteral;
import com.drarovan.ramona.expression.Node;
import com.drarovan.ramona.expression.ReturnStatement;
import com.drarovan.ramona.expression.UnknownTypeNameException;
import com.drarovan.ramona.expression.VariableDeclaration;
import com.drarovan.ramona.expression.VariableReference;
import com.drarovan.ramona.expression.WhileStatement;
import com.drarovan.ramona.expression.eval.BadTypeCastException;
import com.drarovan.ramona.expression.eval.EvaluationContext;
import com.drarovan.ramona.expression.eval.ExpectedNumericValueInUnarayMinusException;
import com.drarovan.ramona.expression.eval.IndexedMemberAccessOutOfRangeException;
import com.drarovan.ramona.expression.eval.Interpreter;
import com.drarovan.ramona.expression.eval.MemberAccessOnNullObjectException;
import com.drarovan.ramona.expression.eval.RuntimeSemanticException;
import com.drarovan.ramona.expression.eval.ValueCannotBeChangedException;
import com.drarovan.ramona.expression.parser.ExpressionParser;
import com.drarovan.ramona.expression.parser.ExpressionParserException;
import com.drarovan.ramona.expression.scanner.ExpressionScannerException;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

class ModelTest {
    enum SliceSourceMode { AUDIO, BOUNCE_AND_SLICE }

    private static Object eval(EvaluationContext context, String text) throws Exception {
        return new Interpreter(context).evaluate(ExpressionParser.parse(text));
    }

    private static Object eval(String text) throws Exception {
        return eval(new EvaluationContext(), text);
    }

    private static EvaluationContext pad(boolean mute, boolean solo, boolean muteBySolo) {
        EvaluationContext context = new EvaluationContext();
        context.define("mute", mute);
        context.define("solo", solo);
        context.define("mute_by_solo", muteBySolo);
        return context;
    }

    @Test
    void evaluatesTheExpressionsOfTheScreens() throws Exception {
        String dimmed = "((mute || mute_by_solo) && !solo) ? true : false";
        assertEquals(true, eval(pad(true, false, false), dimmed));
        assertEquals(true, eval(pad(false, false, true), dimmed));
        assertEquals(false, eval(pad(true, true, false), dimmed));
        assertEquals(false, eval(pad(false, false, false), dimmed));

        EvaluationContext dialog = new EvaluationContext();
        dialog.define("slice_operation", Map.of("slice_settings", Map.of("slice_source_mode", SliceSourceMode.BOUNCE_AND_SLICE)));
        String bounce = "slice_operation.slice_settings.slice_source_mode == #float_core.slice_source_mode.bounce_and_slice";
        assertEquals(true, eval(dialog, bounce));
        assertEquals(false, eval(dialog, bounce.replace("bounce_and_slice", "audio")));

        EvaluationContext device = new EvaluationContext();
        device.define("device_contents", Map.of("audio_input_bus_count", 2, "devices", List.of("a", "b")));
        assertEquals(true, eval(device, "device_contents.audio_input_bus_count >= 2"));
        assertEquals(2L, eval(device, "device_contents.devices.count"));
    }

    @Test
    void arithmeticKeepsIntegersUnlessAFloatTakesPart() throws Exception {
        assertEquals(19L, eval("1 + 2 * 3 ** 2"));
        assertEquals(3L, eval("7 / 2"));
        assertEquals(3.5, eval("7.0 / 2"));
        assertEquals("a1", eval("\"a\" ~ 1"));
        assertEquals(10L, eval("clamp(12, 0, 10)"));
        assertEquals(List.of(0L, 1L, 2L), eval("0..3"));
        assertEquals(true, eval("2 in [1, 2]"));
        assertEquals(5L, eval("null ?? 5"));
        assertEquals(1L, eval("abs(-1)"));
    }

    @Test
    void evaluationErrorsHaveTheirOwnTypes() {
        assertThrows(RuntimeSemanticException.class, () -> eval("1 / 0"));
        assertThrows(BadTypeCastException.class, () -> eval("!1"));
        assertThrows(ExpectedNumericValueInUnarayMinusException.class, () -> eval("-\"x\""));
        assertThrows(IndexedMemberAccessOutOfRangeException.class, () -> eval("[1][3]"));
        assertThrows(MemberAccessOnNullObjectException.class, () -> eval("null.size"));
        assertThrows(ValueCannotBeChangedException.class, () -> eval(pad(true, false, false), "mute = false"));
        assertThrows(ValueCannotBeChangedException.class, () -> eval("(1, 2)[0] = 3"));
        assertThrows(IllegalArgumentException.class, () -> eval("unknown + 1"));
    }

    @Test
    void malformedTextIsRejectedBeforeEvaluation() {
        assertThrows(ExpressionParserException.class, () -> ExpressionParser.parse("1 +"));
        assertThrows(ExpressionParserException.class, () -> ExpressionParser.parse("min(1)"));
        assertThrows(ExpressionParserException.class, () -> ExpressionParser.parse("#plain"));
        assertThrows(ExpressionScannerException.class, () -> ExpressionParser.parse("\"open"));
        assertThrows(ExpressionScannerException.class, () -> ExpressionParser.parse("1 @ 2"));
    }

    @Test
    void statementsRunWithLocalScopes() throws Exception {
        Node countdown = new BlockStatement(List.of(
                new VariableDeclaration("n", new IntegerLiteral(0)),
                new WhileStatement(new com.drarovan.ramona.expression.BooleanLiteral(true), new BlockStatement(List.of(
                        new AdditionAssignment(new VariableReference("n"), new IntegerLiteral(1)),
                        new IfStatement(new GreaterOrEqual(new VariableReference("n"), new IntegerLiteral(4)), new BreakStatement(), null)))),
                new FunctionDeclaration("twice", List.of("x"), new ReturnStatement(new Multiplication(new VariableReference("x"), new IntegerLiteral(2)))),
                new FunctionCall("twice", List.of(new VariableReference("n")))));
        assertEquals(8L, new Interpreter(new EvaluationContext()).evaluate(countdown));
        assertThrows(UnknownTypeNameException.class, () -> new Interpreter(new EvaluationContext())
                .evaluate(new com.drarovan.ramona.expression.TypeCast("colour", new IntegerLiteral(1))));
        assertThrows(BadTypeCastException.class, () -> new Interpreter(new EvaluationContext())
                .evaluate(new com.drarovan.ramona.expression.TypeCast("int", new com.drarovan.ramona.expression.StringLiteral("x"))));
    }

    private static ObjectElement chain(ObjectElement entryList) {
        ObjectElement list = new ObjectElement(new ClassId(2));
        list.set(new PropertyId(2199), entryList);
        ObjectElement set = new ObjectElement(new ClassId(3));
        set.set(new PropertyId(1248), list);
        ObjectElement node = new ObjectElement(new ClassId(46));
        node.set(new PropertyId(1245), set);
        return node;
    }

    @Test
    void upgradesOldDocuments() throws Exception {
        ObjectElement entryList = new ObjectElement(new ClassId(1));
        entryList.set(new PropertyId(2203), "old reference");
        new UniqueIdUpgrader().upgrade(null, chain(entryList));
        ObjectElement tag = (ObjectElement) entryList.get(new PropertyId(2203));
        assertEquals(new ClassId(1005), tag.getClassId());
        assertEquals(true, tag.get(new PropertyId(4478)));
        assertInstanceOf(UUID.class, tag.get(new PropertyId(15)));
        assertSame(tag, entryList.get(new PropertyId(4471)));

        ObjectElement other = new ObjectElement(new ClassId(1));
        new UniqueIdUpgrader().upgrade(null, chain(other));
        assertNotEquals(tag.get(new PropertyId(15)), ((ObjectElement) other.get(new PropertyId(2203))).get(new PropertyId(15)));

        SerialObject main = new SerialObject(new ClassId(215));
        SerialObject retyped = new SerialObject(new ClassId(215));
        ObjectElement property = new ObjectElement(new ClassId(7));
        retyped.set(new PropertyId(529), property);
        new ObjectSerialPropertyHandler().convert(main, retyped);
        assertEquals(new ClassId(1217), property.getClassId());
    }

    @Test
    void upgradeStopsOnBrokenPropertyElements() {
        assertThrows(MissingPropertyElementException.class, () -> new UniqueIdUpgrader().upgrade(null, new ObjectElement(new ClassId(46))));
        ObjectElement wrongType = new ObjectElement(new ClassId(46));
        wrongType.set(new PropertyId(1245), 3);
        assertThrows(IncorrectPropertyElementTypeException.class, () -> new UniqueIdUpgrader().upgrade(null, wrongType));
        ObjectElement dangling = new ObjectElement(new ClassId(46));
        dangling.set(new PropertyId(1245), null);
        assertThrows(BadObjectReferenceException.class, () -> new UniqueIdUpgrader().upgrade(null, dangling));
    }
}
