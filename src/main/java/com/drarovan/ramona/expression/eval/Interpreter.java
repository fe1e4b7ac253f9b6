package com.drarovan.ramona.expression.eval;

import com.drarovan.ramona.expression.Binary;
import com.drarovan.ramona.expression.BlockStatement;
import com.drarovan.ramona.expression.BooleanLiteral;
import com.drarovan.ramona.expression.BreakStatement;
import com.drarovan.ramona.expression.CatchClause;
import com.drarovan.ramona.expression.CharacterLiteral;
import com.drarovan.ramona.expression.ConstructorCall;
import com.drarovan.ramona.expression.ContinueStatement;
import com.drarovan.ramona.expression.DoWhileStatement;
import com.drarovan.ramona.expression.EmptyStatement;
import com.drarovan.ramona.expression.ExpressionStatement;
import com.drarovan.ramona.expression.ExpressionVisitor;
import com.drarovan.ramona.expression.FloatLiteral;
import com.drarovan.ramona.expression.ForEachStatement;
import com.drarovan.ramona.expression.ForStatement;
import com.drarovan.ramona.expression.FunctionCall;
import com.drarovan.ramona.expression.FunctionDeclaration;
import com.drarovan.ramona.expression.IfStatement;
import com.drarovan.ramona.expression.ImportStatement;
import com.drarovan.ramona.expression.IndexAccess;
import com.drarovan.ramona.expression.IntegerLiteral;
import com.drarovan.ramona.expression.LabelStatement;
import com.drarovan.ramona.expression.LambdaExpression;
import com.drarovan.ramona.expression.ListLiteral;
import com.drarovan.ramona.expression.MapLiteral;
import com.drarovan.ramona.expression.MemberAccess;
import com.drarovan.ramona.expression.MethodCall;
import com.drarovan.ramona.expression.Node;
import com.drarovan.ramona.expression.NullLiteral;
import com.drarovan.ramona.expression.PostIncrement;
import com.drarovan.ramona.expression.ReturnStatement;
import com.drarovan.ramona.expression.SafeMemberAccess;
import com.drarovan.ramona.expression.StaticMemberAccess;
import com.drarovan.ramona.expression.StringLiteral;
import com.drarovan.ramona.expression.SwitchCase;
import com.drarovan.ramona.expression.SwitchStatement;
import com.drarovan.ramona.expression.ThisReference;
import com.drarovan.ramona.expression.ThrowStatement;
import com.drarovan.ramona.expression.TryStatement;
import com.drarovan.ramona.expression.TypeCast;
import com.drarovan.ramona.expression.TypeDeclaration;
import com.drarovan.ramona.expression.TypeLiteral;
import com.drarovan.ramona.expression.Unary;
import com.drarovan.ramona.expression.UnknownTypeNameException;
import com.drarovan.ramona.expression.VariableDeclaration;
import com.drarovan.ramona.expression.VariableReference;
import com.drarovan.ramona.expression.WhileStatement;

import unnamed.AbsoluteValue;
import unnamed.Addition;
import unnamed.AdditionAssignment;
import unnamed.ArcTangent;
import unnamed.ArrayCreation;
import unnamed.Assignment;
import unnamed.BitwiseAnd;
import unnamed.BitwiseAndAssignment;
import unnamed.BitwiseNot;
import unnamed.BitwiseOr;
import unnamed.BitwiseOrAssignment;
import unnamed.BitwiseXor;
import unnamed.BitwiseXorAssignment;
import unnamed.CeilingExpression;
import unnamed.ClampExpression;
import unnamed.Concatenation;
import unnamed.ConditionalExpression;
import unnamed.ConcatenationAssignment;
import unnamed.ConditionalExpression;
import unnamed.Contains;
import unnamed.Cosine;
import unnamed.Division;
import unnamed.DivisionAssignment;
import unnamed.Equal;
import unnamed.Exponential;
import unnamed.FloatAddition;
import unnamed.FloatComparison;
import unnamed.FloatDivision;
import unnamed.FloatMultiplication;
import unnamed.FloatRemainder;
import unnamed.FloatSubtraction;
import unnamed.FloorExpression;
import unnamed.GreaterOrEqual;
import unnamed.GreaterThan;
import unnamed.Identical;
import unnamed.InstanceOf;
import unnamed.IntegerAddition;
import unnamed.IntegerComparison;
import unnamed.IntegerDivision;
import unnamed.IntegerMultiplication;
import unnamed.IntegerRemainder;
import unnamed.IntegerSubtraction;
import unnamed.InterpolationExpression;
import unnamed.LessOrEqual;
import unnamed.LessThan;
import unnamed.ListAppend;
import unnamed.ListRemove;
import unnamed.ListSlice;
import unnamed.Logarithm;
import unnamed.LogicalAnd;
import unnamed.LogicalNot;
import unnamed.LogicalOr;
import unnamed.LogicalXor;
import unnamed.MapContains;
import unnamed.MapGet;
import unnamed.MapPut;
import unnamed.MapRemove;
import unnamed.MaxExpression;
import unnamed.MinExpression;
import unnamed.Multiplication;
import unnamed.MultiplicationAssignment;
import unnamed.NotEqual;
import unnamed.NullCoalescing;
import unnamed.NullCoalescingAssignment;
import unnamed.ObjectCreation;
import unnamed.ParenthesizedExpression;
import unnamed.PostDecrement;
import unnamed.Power;
import unnamed.PowerAssignment;
import unnamed.PreDecrement;
import unnamed.PreIncrement;
import unnamed.RangeExpression;
import unnamed.Remainder;
import unnamed.RemainderAssignment;
import unnamed.RoundExpression;
import unnamed.ShiftLeft;
import unnamed.ShiftLeftAssignment;
import unnamed.ShiftRight;
import unnamed.ShiftRightAssignment;
import unnamed.SignExpression;
import unnamed.Sine;
import unnamed.SquareRoot;
import unnamed.StringComparison;
import unnamed.StringConcatenation;
import unnamed.StringFormat;
import unnamed.StringInterpolation;
import unnamed.StringSlice;
import unnamed.Subtraction;
import unnamed.SubtractionAssignment;
import unnamed.Tangent;
import unnamed.TruncateExpression;
import unnamed.TupleExpression;
import unnamed.UnaryMinus;
import unnamed.UnaryPlus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Deque;
import java.util.IllegalFormatException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.function.DoubleUnaryOperator;

public class Interpreter implements ExpressionVisitor {
    private final EvaluationContext context;

    public Interpreter(EvaluationContext context) {
        this.context = context;
    }

    public Object evaluate(Node node) throws RuntimeSemanticException {
        return eval(node);
    }

    private Object eval(Node node) throws RuntimeSemanticException {
        return node == null ? null : node.accept(this);
    }

    private List<Object> evalAll(List<Node> nodes) throws RuntimeSemanticException {
        List<Object> values = new ArrayList<>();
        for (Node node : nodes) {
            values.add(eval(node));
        }
        return values;
    }

    private Object lookup(String name) throws MemberAccessOnNullObjectException {
        if (context.isDefined(name)) {
            return context.lookup(name);
        }
        throw new MemberAccessOnNullObjectException("Undefined variable " + name);
    }

    private Object assign(Node target, Object value) throws RuntimeSemanticException {
        if (target instanceof VariableReference v) {
            throw context.isDefined(v.name) ? new ValueCannotBeChangedException(v.name + " is defined by the context")
                    : new RuntimeSemanticException("Undeclared variable " + v.name);
        } else if (target instanceof MemberAccess m) {
            setMember(eval(m.target), m.member, value);
        } else if (target instanceof IndexAccess i) {
            setIndex(eval(i.left), eval(i.right), value);
        } else if (target instanceof ParenthesizedExpression p) {
            return assign(p.operand, value);
        } else {
            throw new ValueCannotBeChangedException("Not assignable");
        }
        return value;
    }

    private static boolean basic(Object v) {
        return v == null || v instanceof Boolean || v instanceof Number || v instanceof CharSequence || v instanceof Character
                || v instanceof Collection || v instanceof Map || v instanceof Enum;
    }

    private static Object normalize(Object v) {
        if (v instanceof Integer || v instanceof Short || v instanceof Byte) {
            return ((Number) v).longValue();
        }
        return v instanceof Float f ? (Object) f.doubleValue() : v;
    }

    private static boolean integral(Object v) {
        return v instanceof Long || v instanceof Integer || v instanceof Short || v instanceof Byte;
    }

    private static Method method(Class<?> type, String name, int count) {
        Deque<Class<?>> types = new ArrayDeque<>(List.of(type));
        while (!types.isEmpty()) {
            Class<?> c = types.poll();
            Method m = Modifier.isPublic(c.getModifiers()) ? declared(c, name, count) : null;
            if (m != null) {
                return m;
            }
            if (c.getSuperclass() != null) {
                types.add(c.getSuperclass());
            }
            types.addAll(List.of(c.getInterfaces()));
        }
        return declared(type, name, count);
    }

    private static Method declared(Class<?> type, String name, int count) {
        for (Method m : type.getMethods()) {
            if (m.getName().equals(name) && m.getParameterCount() == count && !Modifier.isStatic(m.getModifiers())) {
                return m;
            }
        }
        return null;
    }

    private static String camel(String name) {
        StringBuilder b = new StringBuilder();
        for (String part : name.split("_")) {
            b.append(b.length() == 0 || part.isEmpty() ? part : Character.toUpperCase(part.charAt(0)) + part.substring(1));
        }
        return b.toString();
    }

    private static String cap(String name) {
        return name.isEmpty() ? name : Character.toUpperCase(name.charAt(0)) + name.substring(1);
    }

    private Object invoke(Method m, Object target, Object... args) throws RuntimeSemanticException {
        try {
            m.trySetAccessible();
            return normalize(m.invoke(target, args));
        } catch (InvocationTargetException e) {
            throw new RuntimeSemanticException(m.getName() + " failed: " + e.getCause());
        } catch (ReflectiveOperationException | IllegalArgumentException e) {
            throw new RuntimeSemanticException("Cannot call " + m.getName() + ": " + e);
        }
    }

    private Object plain(Object v) throws RuntimeSemanticException {
        for (int depth = 0; depth < 8 && !basic(v); depth++) {
            Method m = method(v.getClass(), v instanceof unnamed.Component.Prop ? "get" : "getBoolValue", 0);
            if (m == null) {
                m = method(v.getClass(), "getValue", 0);
            }
            if (m == null) {
                break;
            }
            v = invoke(m, v);
        }
        return normalize(v);
    }

    private double number(Object v) throws RuntimeSemanticException {
        v = plain(v);
        if (v instanceof Number n) {
            return n.doubleValue();
        }
        if (v instanceof Character c) {
            return c;
        }
        throw new BadTypeCastException("Not a number: " + v);
    }

    private long integer(Object v) throws RuntimeSemanticException {
        v = plain(v);
        if (integral(v)) {
            return ((Number) v).longValue();
        }
        if (v instanceof Character c) {
            return c;
        }
        throw new BadTypeCastException("Not an integer: " + v);
    }

    private boolean truth(Object v) throws RuntimeSemanticException {
        v = plain(v);
        if (v instanceof Boolean b) {
            return b;
        }
        throw new BadTypeCastException("Not a boolean: " + v);
    }

    private String text(Object v) throws RuntimeSemanticException {
        return String.valueOf(plain(v));
    }

    private String string(Object v) throws RuntimeSemanticException {
        v = plain(v);
        if (v instanceof CharSequence s) {
            return s.toString();
        }
        throw new BadTypeCastException("Not a string: " + v);
    }

    @SuppressWarnings("unchecked")
    private List<Object> list(Object v) throws RuntimeSemanticException {
        v = plain(v);
        if (v instanceof List<?> l) {
            return (List<Object>) l;
        }
        throw new BadTypeCastException("Not a list: " + v);
    }

    @SuppressWarnings("unchecked")
    private Map<Object, Object> map(Object v) throws RuntimeSemanticException {
        v = plain(v);
        if (v instanceof Map<?, ?> m) {
            return (Map<Object, Object>) m;
        }
        throw new BadTypeCastException("Not a map: " + v);
    }

    private Object key(Object v) throws RuntimeSemanticException {
        Method m = v == null ? null : method(v.getClass(), "getKey", 0);
        if (m != null && (v instanceof Enum || !basic(v))) {
            return invoke(m, v);
        }
        return v instanceof Enum<?> e ? e.name().toLowerCase(Locale.ROOT) : v;
    }

    private boolean same(Object a, Object b) throws RuntimeSemanticException {
        a = plain(a);
        b = plain(b);
        if (a instanceof Number x && b instanceof Number y) {
            return integral(a) && integral(b) ? x.longValue() == y.longValue() : x.doubleValue() == y.doubleValue();
        }
        return Objects.equals(a, b);
    }

    private int compare(Object a, Object b) throws RuntimeSemanticException {
        a = plain(a);
        b = plain(b);
        if (a instanceof CharSequence x && b instanceof CharSequence y) {
            return x.toString().compareTo(y.toString());
        }
        if (integral(a) && integral(b)) {
            return Long.compare(integer(a), integer(b));
        }
        return Double.compare(number(a), number(b));
    }

    private Object arith(char op, Object a, Object b) throws RuntimeSemanticException {
        a = plain(a);
        b = plain(b);
        if (op == '+' && (a instanceof CharSequence || b instanceof CharSequence)) {
            return text(a) + text(b);
        }
        return integral(a) && integral(b) ? integerOp(op, integer(a), integer(b)) : floatOp(op, number(a), number(b));
    }

    private Object integerOp(char op, long x, long y) throws RuntimeSemanticException {
        if ((op == '/' || op == '%') && y == 0) {
            throw new RuntimeSemanticException("Division by zero");
        }
        return switch (op) {
            case '+' -> x + y;
            case '-' -> x - y;
            case '*' -> x * y;
            case '/' -> x / y;
            case '%' -> x % y;
            case 'p' -> y >= 0 ? (Object) (long) Math.pow(x, y) : (Object) Math.pow(x, y);
            case '&' -> x & y;
            case '|' -> x | y;
            case '^' -> x ^ y;
            case '<' -> x << y;
            default -> x >> y;
        };
    }

    private Object floatOp(char op, double x, double y) {
        return switch (op) {
            case '+' -> x + y;
            case '-' -> x - y;
            case '*' -> x * y;
            case '/' -> x / y;
            case '%' -> x % y;
            default -> Math.pow(x, y);
        };
    }

    private Object arith(char op, Binary node) throws RuntimeSemanticException {
        return arith(op, eval(node.left), eval(node.right));
    }

    private Object integerOp(char op, Binary node) throws RuntimeSemanticException {
        return integerOp(op, integer(eval(node.left)), integer(eval(node.right)));
    }

    private Object compound(char op, Binary node) throws RuntimeSemanticException {
        Object value = eval(node.right);
        Object current = eval(node.left);
        return assign(node.left, op == 'c' ? text(current) + text(value)
                : "&|^<>".indexOf(op) >= 0 ? integerOp(op, integer(current), integer(value)) : arith(op, current, value));
    }

    private Object step(Node target, long delta, boolean prefix) throws RuntimeSemanticException {
        Object old = plain(eval(target));
        Object now = integral(old) ? (Object) (integer(old) + delta) : (Object) (number(old) + delta);
        assign(target, now);
        return prefix ? now : old;
    }

    private Object math(Unary node, DoubleUnaryOperator f) throws RuntimeSemanticException {
        return f.applyAsDouble(number(eval(node.operand)));
    }

    private Object member(Object target, String name, boolean safe) throws RuntimeSemanticException {
        if (target == null) {
            if (safe) {
                return null;
            }
            throw new MemberAccessOnNullObjectException("Member " + name + " of null");
        }
        if (target instanceof Map<?, ?> m) {
            return m.get(name);
        }
        boolean size = name.equals("count") || name.equals("size") || name.equals("length");
        if (size && target instanceof Collection<?> c) {
            return (long) c.size();
        }
        if (size && target instanceof CharSequence s) {
            return (long) s.length();
        }
        String camel = camel(name);
        for (String candidate : List.of("get" + cap(camel), "is" + cap(camel), camel, size ? "size" : camel)) {
            Method m = method(target.getClass(), candidate, 0);
            if (m != null) {
                Object value = invoke(m, target);
                if (value instanceof Collection) {
                    unnamed.Component.read(value instanceof com.drarovan.ramona.core.ObservableList ? value : target);
                }
                return value;
            }
        }
        Object value = plain(target);
        if (value != target && value != null && !basic(value)) {
            return member(value, name, safe);
        }
        throw new RuntimeSemanticException("No member " + name + " in " + target.getClass().getSimpleName());
    }

    private void setMember(Object target, String name, Object value) throws RuntimeSemanticException {
        if (target == null) {
            throw new MemberAccessOnNullObjectException("Member " + name + " of null");
        }
        if (target instanceof Map<?, ?>) {
            Map<Object, Object> m = map(target);
            change(() -> m.put(name, value));
        } else {
            Method m = method(target.getClass(), "set" + cap(camel(name)), 1);
            if (m == null) {
                throw new ValueCannotBeChangedException("Member " + name + " cannot be changed");
            }
            invoke(m, target, arguments(m, List.of(value)));
        }
    }

    private int position(Object index, int size) throws RuntimeSemanticException {
        long i = integer(index);
        if (i < 0 || i >= size) {
            throw new IndexedMemberAccessOutOfRangeException("Index " + i + " outside 0.." + (size - 1));
        }
        return (int) i;
    }

    private Object index(Object target, Object index) throws RuntimeSemanticException {
        target = plain(target);
        if (target == null) {
            throw new MemberAccessOnNullObjectException("Index of null");
        }
        if (target instanceof Map<?, ?> m) {
            return m.get(index);
        }
        if (target instanceof List<?> l) {
            return l.get(position(index, l.size()));
        }
        return string(target).charAt(position(index, string(target).length()));
    }

    private void setIndex(Object container, Object index, Object value) throws RuntimeSemanticException {
        Object target = plain(container);
        if (target == null) {
            throw new MemberAccessOnNullObjectException("Index of null");
        }
        if (target instanceof Map<?, ?>) {
            Map<Object, Object> m = map(target);
            change(() -> m.put(index, value));
        } else {
            List<Object> l = list(target);
            int i = position(index, l.size());
            change(() -> l.set(i, value));
        }
    }

    private interface Change {
        Object run() throws RuntimeSemanticException;
    }

    private Object change(Change change) throws RuntimeSemanticException {
        try {
            return change.run();
        } catch (UnsupportedOperationException e) {
            throw new ValueCannotBeChangedException("Value cannot be changed");
        }
    }

    private static RuntimeSemanticException notAFunction(Object function) {
        return new RuntimeSemanticException("Not a function: " + function);
    }

    private static UnsupportedOperationException unsupported(Node node) {
        return new UnsupportedOperationException(node.getClass().getSimpleName() + " is not supported");
    }

    private Object[] arguments(Method m, List<Object> args) throws RuntimeSemanticException {
        Object[] values = new Object[args.size()];
        for (int i = 0; i < values.length; i++) {
            Class<?> p = m.getParameterTypes()[i];
            Object a = args.get(i);
            values[i] = p == int.class || p == Integer.class ? (Object) (int) integer(a)
                    : p == long.class || p == Long.class ? (Object) integer(a)
                    : p == double.class || p == Double.class ? (Object) number(a)
                    : p == float.class || p == Float.class ? (Object) (float) number(a)
                    : p == boolean.class || p == Boolean.class ? (Object) truth(a) : a;
        }
        return values;
    }

    private boolean isA(Object v, String type) throws RuntimeSemanticException {
        v = plain(v);
        return switch (type) {
            case "int" -> integral(v);
            case "float" -> v instanceof Double;
            case "bool" -> v instanceof Boolean;
            case "string" -> v instanceof CharSequence;
            case "char" -> v instanceof Character;
            case "list" -> v instanceof List;
            case "map" -> v instanceof Map;
            default -> throw new UnknownTypeNameException("Unknown type " + type);
        };
    }

    @Override
    public Object visit(EmptyStatement node) {
        throw unsupported(node);
    }

    @Override
    public Object visit(BlockStatement node) {
        throw unsupported(node);
    }

    @Override
    public Object visit(ExpressionStatement node) {
        throw unsupported(node);
    }

    @Override
    public Object visit(IfStatement node) {
        throw unsupported(node);
    }

    @Override
    public Object visit(WhileStatement node) {
        throw unsupported(node);
    }

    @Override
    public Object visit(ForStatement node) {
        throw unsupported(node);
    }

    @Override
    public Object visit(BreakStatement node) {
        throw unsupported(node);
    }

    @Override
    public Object visit(ReturnStatement node) {
        throw unsupported(node);
    }

    @Override
    public Object visit(ContinueStatement node) {
        throw unsupported(node);
    }

    @Override
    public Object visit(DoWhileStatement node) {
        throw unsupported(node);
    }

    @Override
    public Object visit(ImportStatement node) {
        throw unsupported(node);
    }

    @Override
    public Object visit(VariableDeclaration node) {
        throw unsupported(node);
    }

    @Override
    public Object visit(FunctionDeclaration node) {
        throw unsupported(node);
    }

    @Override
    public Object visit(ForEachStatement node) {
        throw unsupported(node);
    }

    @Override
    public Object visit(SwitchStatement node) {
        throw unsupported(node);
    }

    @Override
    public Object visit(TypeDeclaration node) {
        throw unsupported(node);
    }

    @Override
    public Object visit(SwitchCase node) {
        throw unsupported(node);
    }

    @Override
    public Object visit(ThrowStatement node) {
        throw unsupported(node);
    }

    @Override
    public Object visit(LabelStatement node) {
        throw unsupported(node);
    }

    @Override
    public Object visit(TryStatement node) {
        throw unsupported(node);
    }

    @Override
    public Object visit(CatchClause node) {
        throw unsupported(node);
    }

    @Override
    public Object visit(FunctionCall node) throws RuntimeSemanticException {
        Object function = lookup(node.name);
        evalAll(node.arguments);
        throw notAFunction(function);
    }

    @Override
    public Object visit(MethodCall node) throws RuntimeSemanticException {
        Object target = eval(node.target);
        List<Object> args = evalAll(node.arguments);
        if (target == null) {
            throw new MemberAccessOnNullObjectException("Method " + node.name + " of null");
        }
        if (target instanceof Map) {
            throw notAFunction(member(target, node.name, false));
        }
        Method m = method(target.getClass(), camel(node.name), args.size());
        if (m == null) {
            throw new RuntimeSemanticException("No method " + node.name + " in " + target.getClass().getSimpleName());
        }
        return invoke(m, target, arguments(m, args));
    }

    @Override
    public Object visit(ConstructorCall node) {
        throw unsupported(node);
    }

    @Override
    public Object visit(IndexAccess node) throws RuntimeSemanticException {
        return index(eval(node.left), eval(node.right));
    }

    @Override
    public Object visit(MemberAccess node) throws RuntimeSemanticException {
        return member(eval(node.target), node.member, false);
    }

    @Override
    public Object visit(NullLiteral node) {
        return null;
    }

    @Override
    public Object visit(BooleanLiteral node) {
        return node.value;
    }

    @Override
    public Object visit(ListLiteral node) throws RuntimeSemanticException {
        return evalAll(node.items);
    }

    @Override
    public Object visit(MapLiteral node) throws RuntimeSemanticException {
        Map<Object, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < node.keys.size(); i++) {
            map.put(eval(node.keys.get(i)), eval(node.values.get(i)));
        }
        return map;
    }

    @Override
    public Object visit(LambdaExpression node) {
        throw unsupported(node);
    }

    @Override
    public Object visit(ConditionalExpression node) throws RuntimeSemanticException {
        return truth(eval(node.condition)) ? eval(node.thenValue) : eval(node.elseValue);
    }

    @Override
    public Object visit(VariableReference node) throws MemberAccessOnNullObjectException {
        return lookup(node.name);
    }

    @Override
    public Object visit(ThisReference node) {
        return context.isDefined("this") ? context.lookup("this") : null;
    }

    @Override
    public Object visit(Assignment node) throws RuntimeSemanticException {
        return assign(node.left, eval(node.right));
    }

    @Override
    public Object visit(TupleExpression node) throws RuntimeSemanticException {
        return Collections.unmodifiableList(evalAll(node.items));
    }

    @Override
    public Object visit(RangeExpression node) throws RuntimeSemanticException {
        List<Object> range = new ArrayList<>();
        for (long i = integer(eval(node.left)), end = integer(eval(node.right)); i < end; i++) {
            range.add(i);
        }
        return range;
    }

    @Override
    public Object visit(StaticMemberAccess node) throws RuntimeSemanticException {
        String name = node.typeName;
        if (!(unnamed.TypeRegistry.get(name) instanceof unnamed.EnumType type)) {
            throw new UnknownTypeNameException("Unknown type " + name);
        }
        for (Object entry : type.getEntries()) {
            if (node.member.equals(key(entry))) {
                return entry;
            }
        }
        throw new RuntimeSemanticException("No entry " + node.member + " in " + name);
    }

    @Override
    public Object visit(SafeMemberAccess node) throws RuntimeSemanticException {
        return member(eval(node.target), node.member, true);
    }

    @Override
    public Object visit(ParenthesizedExpression node) throws RuntimeSemanticException {
        return eval(node.operand);
    }

    @Override
    public Object visit(UnaryMinus node) throws RuntimeSemanticException {
        Object v = plain(eval(node.operand));
        if (!(v instanceof Number n)) {
            throw new ExpectedNumericValueInUnarayMinusException("Expected a number after -, got " + v);
        }
        return integral(v) ? (Object) (-n.longValue()) : (Object) (-n.doubleValue());
    }

    @Override
    public Object visit(UnaryPlus node) throws RuntimeSemanticException {
        Object v = plain(eval(node.operand));
        return integral(v) ? (Object) integer(v) : (Object) number(v);
    }

    @Override
    public Object visit(LogicalNot node) throws RuntimeSemanticException {
        return !truth(eval(node.operand));
    }

    @Override
    public Object visit(BitwiseNot node) throws RuntimeSemanticException {
        return ~integer(eval(node.operand));
    }

    @Override
    public Object visit(PreIncrement node) throws RuntimeSemanticException {
        return step(node.operand, 1, true);
    }

    @Override
    public Object visit(PreDecrement node) throws RuntimeSemanticException {
        return step(node.operand, -1, true);
    }

    @Override
    public Object visit(PostIncrement node) throws RuntimeSemanticException {
        return step(node.operand, 1, false);
    }

    @Override
    public Object visit(PostDecrement node) throws RuntimeSemanticException {
        return step(node.operand, -1, false);
    }

    @Override
    public Object visit(Addition node) throws RuntimeSemanticException {
        return arith('+', node);
    }

    @Override
    public Object visit(Subtraction node) throws RuntimeSemanticException {
        return arith('-', node);
    }

    @Override
    public Object visit(Multiplication node) throws RuntimeSemanticException {
        return arith('*', node);
    }

    @Override
    public Object visit(Division node) throws RuntimeSemanticException {
        return arith('/', node);
    }

    @Override
    public Object visit(Remainder node) throws RuntimeSemanticException {
        return arith('%', node);
    }

    @Override
    public Object visit(Power node) throws RuntimeSemanticException {
        return arith('p', node);
    }

    @Override
    public Object visit(BitwiseAnd node) throws RuntimeSemanticException {
        return integerOp('&', node);
    }

    @Override
    public Object visit(BitwiseOr node) throws RuntimeSemanticException {
        return integerOp('|', node);
    }

    @Override
    public Object visit(BitwiseXor node) throws RuntimeSemanticException {
        return integerOp('^', node);
    }

    @Override
    public Object visit(ShiftLeft node) throws RuntimeSemanticException {
        return integerOp('<', node);
    }

    @Override
    public Object visit(ShiftRight node) throws RuntimeSemanticException {
        return integerOp('>', node);
    }

    @Override
    public Object visit(LogicalAnd node) throws RuntimeSemanticException {
        return truth(eval(node.left)) && truth(eval(node.right));
    }

    @Override
    public Object visit(LogicalOr node) throws RuntimeSemanticException {
        return truth(eval(node.left)) || truth(eval(node.right));
    }

    @Override
    public Object visit(LogicalXor node) throws RuntimeSemanticException {
        return truth(eval(node.left)) ^ truth(eval(node.right));
    }

    @Override
    public Object visit(Equal node) throws RuntimeSemanticException {
        return same(eval(node.left), eval(node.right));
    }

    @Override
    public Object visit(NotEqual node) throws RuntimeSemanticException {
        return !same(eval(node.left), eval(node.right));
    }

    @Override
    public Object visit(Identical node) throws RuntimeSemanticException {
        return Objects.equals(eval(node.left), eval(node.right));
    }

    @Override
    public Object visit(LessThan node) throws RuntimeSemanticException {
        return compare(eval(node.left), eval(node.right)) < 0;
    }

    @Override
    public Object visit(LessOrEqual node) throws RuntimeSemanticException {
        return compare(eval(node.left), eval(node.right)) <= 0;
    }

    @Override
    public Object visit(GreaterThan node) throws RuntimeSemanticException {
        return compare(eval(node.left), eval(node.right)) > 0;
    }

    @Override
    public Object visit(GreaterOrEqual node) throws RuntimeSemanticException {
        return compare(eval(node.left), eval(node.right)) >= 0;
    }

    @Override
    public Object visit(Concatenation node) throws RuntimeSemanticException {
        return text(eval(node.left)) + text(eval(node.right));
    }

    @Override
    public Object visit(NullCoalescing node) throws RuntimeSemanticException {
        Object value = eval(node.left);
        return value != null ? value : eval(node.right);
    }

    @Override
    public Object visit(Contains node) throws RuntimeSemanticException {
        Object container = plain(eval(node.left));
        Object item = eval(node.right);
        if (container instanceof Map<?, ?> m) {
            return m.containsKey(item);
        }
        if (container instanceof Collection<?> c) {
            for (Object element : c) {
                if (same(element, item)) {
                    return true;
                }
            }
            return false;
        }
        return string(container).contains(text(item));
    }

    @Override
    public Object visit(InstanceOf node) throws RuntimeSemanticException {
        return isA(eval(node.left), string(eval(node.right)));
    }

    @Override
    public Object visit(AdditionAssignment node) throws RuntimeSemanticException {
        return compound('+', node);
    }

    @Override
    public Object visit(SubtractionAssignment node) throws RuntimeSemanticException {
        return compound('-', node);
    }

    @Override
    public Object visit(MultiplicationAssignment node) throws RuntimeSemanticException {
        return compound('*', node);
    }

    @Override
    public Object visit(DivisionAssignment node) throws RuntimeSemanticException {
        return compound('/', node);
    }

    @Override
    public Object visit(RemainderAssignment node) throws RuntimeSemanticException {
        return compound('%', node);
    }

    @Override
    public Object visit(PowerAssignment node) throws RuntimeSemanticException {
        return compound('p', node);
    }

    @Override
    public Object visit(BitwiseAndAssignment node) throws RuntimeSemanticException {
        return compound('&', node);
    }

    @Override
    public Object visit(BitwiseOrAssignment node) throws RuntimeSemanticException {
        return compound('|', node);
    }

    @Override
    public Object visit(BitwiseXorAssignment node) throws RuntimeSemanticException {
        return compound('^', node);
    }

    @Override
    public Object visit(ShiftLeftAssignment node) throws RuntimeSemanticException {
        return compound('<', node);
    }

    @Override
    public Object visit(ShiftRightAssignment node) throws RuntimeSemanticException {
        return compound('>', node);
    }

    @Override
    public Object visit(ConcatenationAssignment node) throws RuntimeSemanticException {
        return compound('c', node);
    }

    @Override
    public Object visit(NullCoalescingAssignment node) throws RuntimeSemanticException {
        Object value = eval(node.left);
        return value != null ? value : assign(node.left, eval(node.right));
    }

    @Override
    public Object visit(IntegerAddition node) {
        throw unsupported(node);
    }

    @Override
    public Object visit(FloatAddition node) {
        throw unsupported(node);
    }

    @Override
    public Object visit(IntegerSubtraction node) {
        throw unsupported(node);
    }

    @Override
    public Object visit(FloatSubtraction node) {
        throw unsupported(node);
    }

    @Override
    public Object visit(IntegerMultiplication node) {
        throw unsupported(node);
    }

    @Override
    public Object visit(FloatMultiplication node) {
        throw unsupported(node);
    }

    @Override
    public Object visit(IntegerDivision node) {
        throw unsupported(node);
    }

    @Override
    public Object visit(FloatDivision node) {
        throw unsupported(node);
    }

    @Override
    public Object visit(IntegerRemainder node) {
        throw unsupported(node);
    }

    @Override
    public Object visit(FloatRemainder node) {
        throw unsupported(node);
    }

    @Override
    public Object visit(IntegerComparison node) {
        throw unsupported(node);
    }

    @Override
    public Object visit(FloatComparison node) {
        throw unsupported(node);
    }

    @Override
    public Object visit(StringComparison node) {
        throw unsupported(node);
    }

    @Override
    public Object visit(StringConcatenation node) {
        throw unsupported(node);
    }

    @Override
    public Object visit(StringFormat node) throws RuntimeSemanticException {
        String format = string(eval(node.format));
        List<Object> args = new ArrayList<>();
        for (Node argument : node.arguments) {
            args.add(plain(eval(argument)));
        }
        try {
            return String.format(Locale.ROOT, format, args.toArray());
        } catch (IllegalFormatException e) {
            throw new BadTypeCastException("Bad format " + format + ": " + e.getMessage());
        }
    }

    @Override
    public Object visit(StringInterpolation node) {
        throw unsupported(node);
    }

    @Override
    public Object visit(TypeCast node) {
        throw unsupported(node);
    }

    @Override
    public Object visit(TypeLiteral node) {
        return node.typeName;
    }

    @Override
    public Object visit(ArrayCreation node) {
        throw unsupported(node);
    }

    @Override
    public Object visit(ObjectCreation node) {
        throw unsupported(node);
    }

    @Override
    public Object visit(IntegerLiteral node) {
        return node.value;
    }

    @Override
    public Object visit(FloatLiteral node) {
        return node.value;
    }

    @Override
    public Object visit(StringLiteral node) {
        return node.value;
    }

    @Override
    public Object visit(CharacterLiteral node) {
        return node.value;
    }

    @Override
    public Object visit(ListAppend node) {
        throw unsupported(node);
    }

    @Override
    public Object visit(ListRemove node) {
        throw unsupported(node);
    }

    @Override
    public Object visit(ListSlice node) {
        throw unsupported(node);
    }

    @Override
    public Object visit(StringSlice node) {
        throw unsupported(node);
    }

    @Override
    public Object visit(MapPut node) {
        throw unsupported(node);
    }

    @Override
    public Object visit(MapRemove node) {
        throw unsupported(node);
    }

    @Override
    public Object visit(MapGet node) {
        throw unsupported(node);
    }

    @Override
    public Object visit(MapContains node) {
        throw unsupported(node);
    }

    @Override
    public Object visit(MinExpression node) throws RuntimeSemanticException {
        Object a = plain(eval(node.left));
        Object b = plain(eval(node.right));
        return compare(a, b) <= 0 ? a : b;
    }

    @Override
    public Object visit(MaxExpression node) throws RuntimeSemanticException {
        Object a = plain(eval(node.left));
        Object b = plain(eval(node.right));
        return compare(a, b) >= 0 ? a : b;
    }

    @Override
    public Object visit(AbsoluteValue node) throws RuntimeSemanticException {
        Object v = plain(eval(node.operand));
        return integral(v) ? (Object) Math.abs(integer(v)) : (Object) Math.abs(number(v));
    }

    @Override
    public Object visit(SignExpression node) throws RuntimeSemanticException {
        Object v = plain(eval(node.operand));
        return integral(v) ? (Object) (long) Long.signum(integer(v)) : (Object) Math.signum(number(v));
    }

    @Override
    public Object visit(RoundExpression node) throws RuntimeSemanticException {
        return Math.round(number(eval(node.operand)));
    }

    @Override
    public Object visit(TruncateExpression node) throws RuntimeSemanticException {
        return (long) number(eval(node.operand));
    }

    @Override
    public Object visit(FloorExpression node) throws RuntimeSemanticException {
        return (long) Math.floor(number(eval(node.operand)));
    }

    @Override
    public Object visit(CeilingExpression node) throws RuntimeSemanticException {
        return (long) Math.ceil(number(eval(node.operand)));
    }

    @Override
    public Object visit(ClampExpression node) throws RuntimeSemanticException {
        Object v = plain(eval(node.value));
        Object min = plain(eval(node.min));
        Object max = plain(eval(node.max));
        return compare(v, min) < 0 ? min : compare(v, max) > 0 ? max : v;
    }

    @Override
    public Object visit(InterpolationExpression node) throws RuntimeSemanticException {
        double from = number(eval(node.from));
        return from + (number(eval(node.to)) - from) * number(eval(node.amount));
    }

    @Override
    public Object visit(SquareRoot node) throws RuntimeSemanticException {
        return math(node, Math::sqrt);
    }

    @Override
    public Object visit(Logarithm node) throws RuntimeSemanticException {
        return math(node, Math::log);
    }

    @Override
    public Object visit(Exponential node) throws RuntimeSemanticException {
        return math(node, Math::exp);
    }

    @Override
    public Object visit(Sine node) throws RuntimeSemanticException {
        return math(node, Math::sin);
    }

    @Override
    public Object visit(Cosine node) throws RuntimeSemanticException {
        return math(node, Math::cos);
    }

    @Override
    public Object visit(Tangent node) throws RuntimeSemanticException {
        return math(node, Math::tan);
    }

    @Override
    public Object visit(ArcTangent node) throws RuntimeSemanticException {
        return Math.atan2(number(eval(node.left)), number(eval(node.right)));
    }
}
