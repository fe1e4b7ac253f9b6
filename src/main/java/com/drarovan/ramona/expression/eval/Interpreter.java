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
import java.util.HashMap;
import java.util.IllegalFormatException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.function.DoubleUnaryOperator;

public class Interpreter implements ExpressionVisitor {
    private static final Object BREAK = new Object();
    private static final Object CONTINUE = new Object();

    private record Returned(Object value) {
    }

    private record Scope(Map<String, Object> vars, Scope parent) {
    }

    private record Closure(List<String> parameters, Node body, Scope scope) {
    }

    private record Instance(TypeDeclaration type, Map<String, Object> fields) {
    }

    private final EvaluationContext context;
    private final Map<String, TypeDeclaration> types = new HashMap<>();
    private final Map<String, String> imports = new HashMap<>();
    private Scope scope = new Scope(new HashMap<>(), null);

    public Interpreter(EvaluationContext context) {
        this.context = context;
    }

    public Object evaluate(Node node) throws RuntimeSemanticException {
        Object result = eval(node);
        return result instanceof Returned r ? r.value : result == BREAK || result == CONTINUE ? null : result;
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

    private static boolean signal(Object value) {
        return value == BREAK || value == CONTINUE || value instanceof Returned;
    }

    private Scope find(String name) {
        for (Scope s = scope; s != null; s = s.parent) {
            if (s.vars.containsKey(name)) {
                return s;
            }
        }
        return null;
    }

    private Object lookup(String name) throws MemberAccessOnNullObjectException {
        Scope s = find(name);
        if (s != null) {
            return s.vars.get(name);
        }
        if (context.isDefined(name)) {
            return context.lookup(name);
        }
        throw new MemberAccessOnNullObjectException("Undefined variable " + name);
    }

    private Scope push() {
        Scope saved = scope;
        scope = new Scope(new HashMap<>(), saved);
        return saved;
    }

    private Object assign(Node target, Object value) throws RuntimeSemanticException {
        if (target instanceof VariableReference v) {
            Scope s = find(v.name);
            if (s == null) {
                throw context.isDefined(v.name) ? new ValueCannotBeChangedException(v.name + " is defined by the context")
                        : new RuntimeSemanticException("Undeclared variable " + v.name);
            }
            s.vars.put(v.name, value);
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
                || v instanceof Collection || v instanceof Map || v instanceof Instance || v instanceof Closure
                || v instanceof Enum;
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

    private Object floatOp(char op, Binary node) throws RuntimeSemanticException {
        return floatOp(op, number(eval(node.left)), number(eval(node.right)));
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
        if (target instanceof Instance i) {
            if (!i.fields.containsKey(name)) {
                throw new RuntimeSemanticException("No field " + name + " in " + i.type.name);
            }
            return i.fields.get(name);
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
        if (target instanceof Instance i && i.fields.containsKey(name)) {
            i.fields.put(name, value);
        } else if (target instanceof Map<?, ?>) {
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

    private Object call(Object function, List<Object> args) throws RuntimeSemanticException {
        if (!(function instanceof Closure c)) {
            throw new RuntimeSemanticException("Not a function: " + function);
        }
        if (c.parameters.size() != args.size()) {
            throw new RuntimeSemanticException("Expected " + c.parameters.size() + " arguments, got " + args.size());
        }
        Scope saved = scope;
        scope = new Scope(new HashMap<>(), c.scope);
        for (int i = 0; i < args.size(); i++) {
            scope.vars.put(c.parameters.get(i), args.get(i));
        }
        try {
            return evaluate(c.body);
        } finally {
            scope = saved;
        }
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

    private TypeDeclaration declared(String name) throws UnknownTypeNameException {
        TypeDeclaration type = types.get(name);
        if (type == null) {
            throw new UnknownTypeNameException("Unknown type " + name);
        }
        return type;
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
            case "function" -> v instanceof Closure;
            default -> {
                TypeDeclaration declaration = declared(type);
                yield v instanceof Instance i && i.type == declaration;
            }
        };
    }

    private Object loop(Node body) throws RuntimeSemanticException {
        Object result = eval(body);
        return result == BREAK || result instanceof Returned ? result : null;
    }

    @Override
    public Object visit(EmptyStatement node) {
        return null;
    }

    @Override
    public Object visit(BlockStatement node) throws RuntimeSemanticException {
        Scope saved = push();
        try {
            Object last = null;
            for (Node statement : node.statements) {
                last = eval(statement);
                if (signal(last)) {
                    return last;
                }
            }
            return last;
        } finally {
            scope = saved;
        }
    }

    @Override
    public Object visit(ExpressionStatement node) throws RuntimeSemanticException {
        return eval(node.operand);
    }

    @Override
    public Object visit(IfStatement node) throws RuntimeSemanticException {
        return truth(eval(node.condition)) ? eval(node.thenPart) : eval(node.elsePart);
    }

    @Override
    public Object visit(WhileStatement node) throws RuntimeSemanticException {
        while (truth(eval(node.condition))) {
            Object r = loop(node.body);
            if (r != null) {
                return r == BREAK ? null : r;
            }
        }
        return null;
    }

    @Override
    public Object visit(ForStatement node) throws RuntimeSemanticException {
        Scope saved = push();
        try {
            for (eval(node.init); node.condition == null || truth(eval(node.condition)); eval(node.update)) {
                Object r = loop(node.body);
                if (r != null) {
                    return r == BREAK ? null : r;
                }
            }
            return null;
        } finally {
            scope = saved;
        }
    }

    @Override
    public Object visit(BreakStatement node) {
        return BREAK;
    }

    @Override
    public Object visit(ReturnStatement node) throws RuntimeSemanticException {
        return new Returned(eval(node.operand));
    }

    @Override
    public Object visit(ContinueStatement node) {
        return CONTINUE;
    }

    @Override
    public Object visit(DoWhileStatement node) throws RuntimeSemanticException {
        do {
            Object r = loop(node.body);
            if (r != null) {
                return r == BREAK ? null : r;
            }
        } while (truth(eval(node.condition)));
        return null;
    }

    @Override
    public Object visit(ImportStatement node) {
        imports.put(node.name.substring(node.name.lastIndexOf('.') + 1), node.name);
        return null;
    }

    @Override
    public Object visit(VariableDeclaration node) throws RuntimeSemanticException {
        if (scope.vars.containsKey(node.name)) {
            throw new RuntimeSemanticException("Variable " + node.name + " already declared");
        }
        Object value = eval(node.initializer);
        scope.vars.put(node.name, value);
        return value;
    }

    @Override
    public Object visit(FunctionDeclaration node) throws RuntimeSemanticException {
        Closure function = new Closure(node.parameters, node.body, scope);
        scope.vars.put(node.name, function);
        return function;
    }

    @Override
    public Object visit(ForEachStatement node) throws RuntimeSemanticException {
        Object c = plain(eval(node.collection));
        Iterable<?> items = c instanceof Iterable<?> i ? i : c instanceof Map<?, ?> m ? m.keySet()
                : c instanceof CharSequence s ? s.chars().mapToObj(ch -> (char) ch).toList() : null;
        if (items == null) {
            throw new BadTypeCastException("Not iterable: " + c);
        }
        Scope saved = scope;
        try {
            for (Object item : items) {
                scope = new Scope(new HashMap<>(), saved);
                scope.vars.put(node.variable, item);
                Object r = loop(node.body);
                if (r != null) {
                    return r == BREAK ? null : r;
                }
            }
            return null;
        } finally {
            scope = saved;
        }
    }

    @Override
    public Object visit(SwitchStatement node) throws RuntimeSemanticException {
        Object subject = eval(node.subject);
        int start = -1;
        for (int i = 0; i < node.cases.size() && start < 0; i++) {
            Node label = node.cases.get(i).label;
            if (label != null && same(subject, eval(label))) {
                start = i;
            }
        }
        for (int i = 0; i < node.cases.size() && start < 0; i++) {
            if (node.cases.get(i).label == null) {
                start = i;
            }
        }
        for (int i = start < 0 ? node.cases.size() : start; i < node.cases.size(); i++) {
            Object r = visit(node.cases.get(i));
            if (r == BREAK) {
                break;
            }
            if (signal(r)) {
                return r;
            }
        }
        return null;
    }

    @Override
    public Object visit(TypeDeclaration node) {
        types.put(node.name, node);
        return null;
    }

    @Override
    public Object visit(SwitchCase node) throws RuntimeSemanticException {
        return eval(node.body);
    }

    @Override
    public Object visit(ThrowStatement node) throws RuntimeSemanticException {
        throw new RuntimeSemanticException(text(eval(node.operand)));
    }

    @Override
    public Object visit(LabelStatement node) {
        return null;
    }

    @Override
    public Object visit(TryStatement node) throws RuntimeSemanticException {
        try {
            return eval(node.body);
        } catch (RuntimeSemanticException e) {
            if (node.handler == null) {
                throw e;
            }
            Scope saved = push();
            scope.vars.put(node.handler.variable, e.getMessage());
            try {
                return visit(node.handler);
            } finally {
                scope = saved;
            }
        } finally {
            eval(node.finallyPart);
        }
    }

    @Override
    public Object visit(CatchClause node) throws RuntimeSemanticException {
        return eval(node.body);
    }

    @Override
    public Object visit(FunctionCall node) throws RuntimeSemanticException {
        return call(lookup(node.name), evalAll(node.arguments));
    }

    @Override
    public Object visit(MethodCall node) throws RuntimeSemanticException {
        Object target = eval(node.target);
        List<Object> args = evalAll(node.arguments);
        if (target == null) {
            throw new MemberAccessOnNullObjectException("Method " + node.name + " of null");
        }
        if (target instanceof Map || target instanceof Instance) {
            return call(member(target, node.name, false), args);
        }
        Method m = method(target.getClass(), camel(node.name), args.size());
        if (m == null) {
            throw new RuntimeSemanticException("No method " + node.name + " in " + target.getClass().getSimpleName());
        }
        return invoke(m, target, arguments(m, args));
    }

    @Override
    public Object visit(ConstructorCall node) throws RuntimeSemanticException {
        TypeDeclaration type = declared(node.typeName);
        if (type.fields.size() != node.arguments.size()) {
            throw new RuntimeSemanticException(type.name + " takes " + type.fields.size() + " values");
        }
        Map<String, Object> fields = new LinkedHashMap<>();
        for (int i = 0; i < type.fields.size(); i++) {
            fields.put(type.fields.get(i), eval(node.arguments.get(i)));
        }
        return new Instance(type, fields);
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
    public Object visit(LambdaExpression node) throws RuntimeSemanticException {
        return new Closure(node.parameters, node.body, scope);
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
        Scope s = find("this");
        return s != null ? s.vars.get("this") : context.isDefined("this") ? context.lookup("this") : null;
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
        String name = imports.getOrDefault(node.typeName, node.typeName);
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
    public Object visit(IntegerAddition node) throws RuntimeSemanticException {
        return integerOp('+', node);
    }

    @Override
    public Object visit(FloatAddition node) throws RuntimeSemanticException {
        return floatOp('+', node);
    }

    @Override
    public Object visit(IntegerSubtraction node) throws RuntimeSemanticException {
        return integerOp('-', node);
    }

    @Override
    public Object visit(FloatSubtraction node) throws RuntimeSemanticException {
        return floatOp('-', node);
    }

    @Override
    public Object visit(IntegerMultiplication node) throws RuntimeSemanticException {
        return integerOp('*', node);
    }

    @Override
    public Object visit(FloatMultiplication node) throws RuntimeSemanticException {
        return floatOp('*', node);
    }

    @Override
    public Object visit(IntegerDivision node) throws RuntimeSemanticException {
        return integerOp('/', node);
    }

    @Override
    public Object visit(FloatDivision node) throws RuntimeSemanticException {
        return floatOp('/', node);
    }

    @Override
    public Object visit(IntegerRemainder node) throws RuntimeSemanticException {
        return integerOp('%', node);
    }

    @Override
    public Object visit(FloatRemainder node) throws RuntimeSemanticException {
        return floatOp('%', node);
    }

    @Override
    public Object visit(IntegerComparison node) throws RuntimeSemanticException {
        return (long) Long.compare(integer(eval(node.left)), integer(eval(node.right)));
    }

    @Override
    public Object visit(FloatComparison node) throws RuntimeSemanticException {
        return (long) Double.compare(number(eval(node.left)), number(eval(node.right)));
    }

    @Override
    public Object visit(StringComparison node) throws RuntimeSemanticException {
        return (long) Integer.signum(string(eval(node.left)).compareTo(string(eval(node.right))));
    }

    @Override
    public Object visit(StringConcatenation node) throws RuntimeSemanticException {
        return text(eval(node.left)) + text(eval(node.right));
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
    public Object visit(StringInterpolation node) throws RuntimeSemanticException {
        StringBuilder b = new StringBuilder();
        for (Node item : node.items) {
            b.append(text(eval(item)));
        }
        return b.toString();
    }

    @Override
    public Object visit(TypeCast node) throws RuntimeSemanticException {
        Object v = plain(eval(node.operand));
        try {
            switch (node.typeName) {
                case "int":
                    return v instanceof CharSequence s ? Long.parseLong(s.toString().trim()) : v instanceof Number n ? n.longValue() : integer(v);
                case "float":
                    return v instanceof CharSequence s ? Double.parseDouble(s.toString().trim()) : number(v);
                case "string":
                    return text(v);
                case "bool":
                    return v instanceof CharSequence s && (s.toString().equals("true") || s.toString().equals("false")) ? Boolean.valueOf(s.toString()) : truth(v);
                default:
                    if (isA(v, node.typeName)) {
                        return v;
                    }
            }
        } catch (NumberFormatException e) {
        }
        throw new BadTypeCastException("Cannot cast " + v + " to " + node.typeName);
    }

    @Override
    public Object visit(TypeLiteral node) {
        return node.typeName;
    }

    @Override
    public Object visit(ArrayCreation node) throws RuntimeSemanticException {
        long size = integer(eval(node.operand));
        if (size < 0) {
            throw new RuntimeSemanticException("Negative array size " + size);
        }
        return new ArrayList<>(Collections.nCopies((int) size, null));
    }

    @Override
    public Object visit(ObjectCreation node) throws RuntimeSemanticException {
        TypeDeclaration type = declared(node.typeName);
        Map<String, Object> fields = new LinkedHashMap<>();
        for (String field : type.fields) {
            fields.put(field, null);
        }
        for (int i = 0; i < node.names.size(); i++) {
            if (!fields.containsKey(node.names.get(i))) {
                throw new RuntimeSemanticException("No field " + node.names.get(i) + " in " + type.name);
            }
            fields.put(node.names.get(i), eval(node.values.get(i)));
        }
        return new Instance(type, fields);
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
    public Object visit(ListAppend node) throws RuntimeSemanticException {
        List<Object> l = list(eval(node.left));
        Object item = eval(node.right);
        change(() -> l.add(item));
        return l;
    }

    @Override
    public Object visit(ListRemove node) throws RuntimeSemanticException {
        List<Object> l = list(eval(node.left));
        Object item = eval(node.right);
        return change(() -> l.remove(item));
    }

    @Override
    public Object visit(ListSlice node) throws RuntimeSemanticException {
        List<Object> l = list(eval(node.target));
        int[] range = slice(node.from, node.to, l.size());
        return new ArrayList<>(l.subList(range[0], range[1]));
    }

    private int[] slice(Node fromNode, Node toNode, int size) throws RuntimeSemanticException {
        long from = fromNode == null ? 0 : integer(eval(fromNode));
        long to = toNode == null ? size : integer(eval(toNode));
        if (from < 0 || to > size || from > to) {
            throw new IndexedMemberAccessOutOfRangeException("Slice " + from + ".." + to + " outside 0.." + size);
        }
        return new int[] { (int) from, (int) to };
    }

    @Override
    public Object visit(StringSlice node) throws RuntimeSemanticException {
        String s = string(eval(node.target));
        int[] range = slice(node.from, node.to, s.length());
        return s.substring(range[0], range[1]);
    }

    @Override
    public Object visit(MapPut node) throws RuntimeSemanticException {
        Map<Object, Object> m = map(eval(node.map));
        Object key = eval(node.key);
        Object value = eval(node.value);
        return change(() -> m.put(key, value));
    }

    @Override
    public Object visit(MapRemove node) throws RuntimeSemanticException {
        Map<Object, Object> m = map(eval(node.left));
        Object key = eval(node.right);
        return change(() -> m.remove(key));
    }

    @Override
    public Object visit(MapGet node) throws RuntimeSemanticException {
        return map(eval(node.left)).get(eval(node.right));
    }

    @Override
    public Object visit(MapContains node) throws RuntimeSemanticException {
        return map(eval(node.left)).containsKey(eval(node.right));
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
