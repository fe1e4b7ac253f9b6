/*
 * Evaluates expression trees against one EvaluationContext by double dispatch: evaluate passes the
 * root to eval, whose accept call lands in the matching visit overload, which recurses through
 * eval on child nodes. Only integer, boolean and string literals, variable and member reads, enum
 * entry lookup, parentheses, the conditional, logical operators, equality and ordering produce
 * values; every other visit throws UnsupportedOperationException naming the node class. Host
 * values pass through plain, which unwraps nested wrappers by reflective getters, and normalize,
 * so comparisons see Long, Double, Boolean, strings, characters, collections, maps or enums.
 * Wrong-type operands raise BadTypeCastException, and reflective failures become
 * RuntimeSemanticException.
 */
package com.drarovan.ramona.expression.eval;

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
import java.util.Collection;
import java.util.Deque;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

public class Interpreter implements ExpressionVisitor {
    /**
     * The only variable source: lookup reads it and nothing in this class writes it, so every name
     * an expression uses must be defined before evaluate runs.
     */
    private final EvaluationContext context;

    public Interpreter(EvaluationContext context) {
        this.context = context;
    }

    /**
     * Public entry point; delegates to eval, so a null root yields null rather than an error.
     */
    public Object evaluate(Node node) throws RuntimeSemanticException {
        return eval(node);
    }

    /**
     * All child evaluation goes through here: a null child, such as an absent optional part,
     * becomes null, and any other node double-dispatches into the matching visit overload below.
     */
    private Object eval(Node node) throws RuntimeSemanticException {
        return node == null ? null : node.accept(this);
    }

    /**
     * Checks isDefined first so a name bound to null returns null, while a name never defined
     * throws MemberAccessOnNullObjectException with an Undefined variable message.
     */
    private Object lookup(String name) throws MemberAccessOnNullObjectException {
        if (context.isDefined(name)) {
            return context.lookup(name);
        }
        throw new MemberAccessOnNullObjectException("Undefined variable " + name);
    }

    /**
     * Values counted as already plain: plain stops unwrapping at them, member does not recurse
     * into them, and key consults getKey only for values outside this set or enums. Null is
     * included so unwrapping ends on it instead of calling getClass.
     */
    private static boolean basic(Object v) {
        return v == null || v instanceof Boolean || v instanceof Number || v instanceof CharSequence || v instanceof Character
                || v instanceof Collection || v instanceof Map || v instanceof Enum;
    }

    /**
     * Widens Integer, Short and Byte to Long and Float to Double, leaving everything else,
     * Character included, as it is. Example: a getter returning Integer 7 becomes Long 7, matching
     * what IntegerLiteral yields, so same and compare need handle only one integral and one
     * floating box.
     */
    private static Object normalize(Object v) {
        if (v instanceof Integer || v instanceof Short || v instanceof Byte) {
            return ((Number) v).longValue();
        }
        return v instanceof Float f ? (Object) f.doubleValue() : v;
    }

    /**
     * True for boxed Java integer types; Character is not included and is read separately as a
     * char code by number and integer.
     */
    private static boolean integral(Object v) {
        return v instanceof Long || v instanceof Integer || v instanceof Short || v instanceof Byte;
    }

    /**
     * Finds a public instance method with the given name and arity, searching breadth-first from
     * the runtime class through superclasses and interfaces but probing only public types, so a
     * method reached through a public interface is preferred when the runtime class itself is not
     * public. Returns null when nothing matches.
     */
    private static Method method(Class<?> type, String name, int count) {
        Deque<Class<?>> types = new ArrayDeque<>(List.of(type));
        while (!types.isEmpty()) {
            Class<?> c = types.poll();
            // Non-public types are skipped here but still expanded, so their public supertypes are
            // examined.
            Method m = Modifier.isPublic(c.getModifiers()) ? declared(c, name, count) : null;
            if (m != null) {
                return m;
            }
            if (c.getSuperclass() != null) {
                types.add(c.getSuperclass());
            }
            // Each class's superclass is queued before its interfaces; an interface shared by
            // several types may be queued and probed more than once, which only repeats the
            // search.
            types.addAll(List.of(c.getInterfaces()));
        }
        // Reached only when no public type matched: the runtime class is searched once more
        // regardless of its visibility, and invoke then relies on trySetAccessible.
        return declared(type, name, count);
    }

    /**
     * Scans getMethods, which includes inherited public methods, for the first non-static method
     * with this name and exact parameter count; parameter types are not compared, so among
     * overloads of equal arity whichever getMethods lists first is taken.
     */
    private static Method declared(Class<?> type, String name, int count) {
        for (Method m : type.getMethods()) {
            if (m.getName().equals(name) && m.getParameterCount() == count && !Modifier.isStatic(m.getModifiers())) {
                return m;
            }
        }
        return null;
    }

    /**
     * Turns underscore-separated names into camel case: the first part stays as written and each
     * later part gets an upper-case first letter. Examples: item_count gives itemCount, a__b gives
     * aB because the empty middle part adds nothing, and _x gives x because an empty first part
     * leaves the builder empty.
     */
    private static String camel(String name) {
        StringBuilder b = new StringBuilder();
        for (String part : name.split("_")) {
            b.append(b.length() == 0 || part.isEmpty() ? part : Character.toUpperCase(part.charAt(0)) + part.substring(1));
        }
        return b.toString();
    }

    /**
     * Upper-cases only the first character; itemCount becomes ItemCount, and an empty name is
     * returned unchanged instead of failing on charAt.
     */
    private static String cap(String name) {
        return name.isEmpty() ? name : Character.toUpperCase(name.charAt(0)) + name.substring(1);
    }

    /**
     * Calls a zero-argument method on target and normalizes the result, so values from reflective
     * getters compare like literals.
     */
    private Object invoke(Method m, Object target) throws RuntimeSemanticException {
        try {
            // The boolean result is ignored; if access is still refused, invoke throws
            // IllegalAccessException, reported by the second catch.
            m.trySetAccessible();
            return normalize(m.invoke(target));
        } catch (InvocationTargetException e) {
            // An exception thrown inside the called method: the message names the method and the
            // underlying cause rather than the reflective wrapper.
            throw new RuntimeSemanticException(m.getName() + " failed: " + e.getCause());
        } catch (ReflectiveOperationException | IllegalArgumentException e) {
            // Access and argument failures of the reflective call itself.
            throw new RuntimeSemanticException("Cannot call " + m.getName() + ": " + e);
        }
    }

    /**
     * Unwraps host wrapper objects to a basic value: each round calls get on an
     * unnamed.Component.Prop, otherwise getBoolValue, falling back to getValue, and feeds the
     * result into the next round. It stops at a basic value, when no getter exists, or after 8
     * rounds, which bounds a chain of wrappers, including one whose getter returns itself.
     * Example: a Prop whose get returns Integer 3 ends as Long 3.
     */
    private Object plain(Object v) throws RuntimeSemanticException {
        for (int depth = 0; depth < 8 && !basic(v); depth++) {
            // getBoolValue is tried before getValue, so an object offering both unwraps through
            // getBoolValue.
            Method m = method(v.getClass(), v instanceof unnamed.Component.Prop ? "get" : "getBoolValue", 0);
            if (m == null) {
                m = method(v.getClass(), "getValue", 0);
            }
            if (m == null) {
                break;
            }
            v = invoke(m, v);
        }
        // Normalizes even when the loop never ran, so a plain Integer passed in still comes back
        // as Long.
        return normalize(v);
    }

    /**
     * Reads any numeric value as double after unwrapping; a Character yields its char code, and
     * null or anything else throws BadTypeCastException. Long values above 2^53 may lose precision
     * here.
     */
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

    /**
     * Accepts only integral boxes and Character after unwrapping; a Double such as 2.0 is rejected
     * even though it is whole, throwing BadTypeCastException.
     */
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

    /**
     * Only a Boolean counts: numbers, strings and null are not coerced but throw
     * BadTypeCastException, so conditions and logical operands must unwrap to true or false.
     */
    private boolean truth(Object v) throws RuntimeSemanticException {
        v = plain(v);
        if (v instanceof Boolean b) {
            return b;
        }
        throw new BadTypeCastException("Not a boolean: " + v);
    }

    /**
     * Produces the name StaticMemberAccess matches an entry by: an enum or non-basic object with a
     * zero-argument getKey returns that method's result; an enum without one gives its lower-cased
     * name, using Locale.ROOT so the result does not vary with the default locale; anything else
     * is returned unchanged. Example: constant DARK_MODE without getKey gives dark_mode.
     */
    private Object key(Object v) throws RuntimeSemanticException {
        Method m = v == null ? null : method(v.getClass(), "getKey", 0);
        if (m != null && (v instanceof Enum || !basic(v))) {
            return invoke(m, v);
        }
        return v instanceof Enum<?> e ? e.name().toLowerCase(Locale.ROOT) : v;
    }

    /**
     * Value equality after unwrapping both sides. Numbers compare as long when both are integral
     * and as double otherwise, so Long 2 equals Double 2.0; everything else uses Objects.equals,
     * so null equals null, Long 2 differs from the string 2, and a Character differs from a
     * one-letter string.
     */
    private boolean same(Object a, Object b) throws RuntimeSemanticException {
        a = plain(a);
        b = plain(b);
        if (a instanceof Number x && b instanceof Number y) {
            // Comparing two longs directly keeps values beyond double precision distinct; the
            // double path uses ==, so NaN is never equal to itself.
            return integral(a) && integral(b) ? x.longValue() == y.longValue() : x.doubleValue() == y.doubleValue();
        }
        return Objects.equals(a, b);
    }

    /**
     * Ordering after unwrapping: two char sequences compare lexicographically as strings, two
     * integral values exactly as long, and any other pair as doubles through number, which throws
     * BadTypeCastException for null, booleans or a string paired with a number. Example: the
     * strings 10 and 9 compare negative, since 1 sorts before 9.
     */
    private int compare(Object a, Object b) throws RuntimeSemanticException {
        a = plain(a);
        b = plain(b);
        if (a instanceof CharSequence x && b instanceof CharSequence y) {
            return x.toString().compareTo(y.toString());
        }
        if (integral(a) && integral(b)) {
            return Long.compare(integer(a), integer(b));
        }
        // Double.compare orders -0.0 below 0.0 and NaN above every other value, unlike the <
        // operator.
        return Double.compare(number(a), number(b));
    }

    /**
     * Resolves a member name on an evaluated target in a fixed order: maps by key, size aliases on
     * collections and strings, then zero-argument reflective getters, and finally the unwrapped
     * value of a wrapper.
     */
    private Object member(Object target, String name) throws RuntimeSemanticException {
        // A null target throws MemberAccessOnNullObjectException naming the member.
        if (target == null) {
            throw new MemberAccessOnNullObjectException("Member " + name + " of null");
        }
        // Any Map answers by key lookup alone: a missing key yields null, and count or size read
        // keys of those names rather than the map's size.
        if (target instanceof Map<?, ?> m) {
            return m.get(name);
        }
        // count, size and length all mean element count for collections and character length for
        // strings, returned as Long to match integer literals.
        boolean size = name.equals("count") || name.equals("size") || name.equals("length");
        if (size && target instanceof Collection<?> c) {
            return (long) c.size();
        }
        if (size && target instanceof CharSequence s) {
            return (long) s.length();
        }
        String camel = camel(name);
        // Candidates in order for name item_count: getItemCount, isItemCount, itemCount, and
        // itemCount again; for a size alias such as length the last becomes size, so a
        // non-collection with a size method still answers.
        for (String candidate : List.of("get" + cap(camel), "is" + cap(camel), camel, size ? "size" : camel)) {
            Method m = method(target.getClass(), candidate, 0);
            if (m != null) {
                Object value = invoke(m, target);
                // Collection results trigger unnamed.Component.read, given the list itself when it
                // is a com.drarovan.ramona.core.ObservableList and otherwise the object it was
                // read from, before the value is returned.
                if (value instanceof Collection) {
                    unnamed.Component.read(value instanceof com.drarovan.ramona.core.ObservableList ? value : target);
                }
                return value;
            }
        }
        // No getter matched: unwrap the target with plain and retry on the inner object. Recursion
        // happens only when that yields a different non-null non-basic object, so a wrapper around
        // a map or list ends in the error below rather than being read.
        Object value = plain(target);
        if (value != target && value != null && !basic(value)) {
            return member(value, name);
        }
        // The message names the member and the target's simple class name.
        throw new RuntimeSemanticException("No member " + name + " in " + target.getClass().getSimpleName());
    }

    /**
     * Returned rather than thrown so each visit can write throw unsupported(node), letting the
     * compiler see that no value is returned. It is an unchecked JDK exception, not a
     * RuntimeSemanticException, so handlers catching only the latter do not see it.
     */
    private static UnsupportedOperationException unsupported(Node node) {
        return new UnsupportedOperationException(node.getClass().getSimpleName() + " is not supported");
    }

    /**
     * Every statement node from here through CatchClause throws; evaluation covers expressions
     * only.
     */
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

    /**
     * Calls and index access all throw, so expressions read host objects only through
     * zero-argument getters in member.
     */
    @Override
    public Object visit(FunctionCall node) {
        throw unsupported(node);
    }

    @Override
    public Object visit(MethodCall node) {
        throw unsupported(node);
    }

    @Override
    public Object visit(ConstructorCall node) {
        throw unsupported(node);
    }

    @Override
    public Object visit(IndexAccess node) {
        throw unsupported(node);
    }

    /**
     * Evaluates the target before resolving the member, so nested accesses resolve innermost
     * first, and a null intermediate throws instead of propagating null.
     */
    @Override
    public Object visit(MemberAccess node) throws RuntimeSemanticException {
        return member(eval(node.target), node.member);
    }

    /**
     * The null literal throws as well; null appears only from an absent child, a null binding or a
     * getter.
     */
    @Override
    public Object visit(NullLiteral node) {
        throw unsupported(node);
    }

    /**
     * Returns the node's stored value directly, with no unwrapping.
     */
    @Override
    public Object visit(BooleanLiteral node) {
        return node.value;
    }

    @Override
    public Object visit(ListLiteral node) {
        throw unsupported(node);
    }

    @Override
    public Object visit(MapLiteral node) {
        throw unsupported(node);
    }

    @Override
    public Object visit(LambdaExpression node) {
        throw unsupported(node);
    }

    /**
     * The condition must unwrap to a Boolean; only the chosen branch is evaluated, so errors in
     * the other branch never surface.
     */
    @Override
    public Object visit(ConditionalExpression node) throws RuntimeSemanticException {
        return truth(eval(node.condition)) ? eval(node.thenValue) : eval(node.elseValue);
    }

    /**
     * Delegates to lookup; the bound value is returned raw, and unwrapping happens only where an
     * operator needs it.
     */
    @Override
    public Object visit(VariableReference node) throws MemberAccessOnNullObjectException {
        return lookup(node.name);
    }

    @Override
    public Object visit(ThisReference node) {
        throw unsupported(node);
    }

    /**
     * Assignment throws, like every compound assignment below, so no visit here writes to the
     * context.
     */
    @Override
    public Object visit(Assignment node) {
        throw unsupported(node);
    }

    @Override
    public Object visit(TupleExpression node) {
        throw unsupported(node);
    }

    @Override
    public Object visit(RangeExpression node) {
        throw unsupported(node);
    }

    /**
     * Resolves Type.member against unnamed.TypeRegistry: the registered object must be an
     * unnamed.EnumType, otherwise, including a null result, UnknownTypeNameException is thrown.
     */
    @Override
    public Object visit(StaticMemberAccess node) throws RuntimeSemanticException {
        String name = node.typeName;
        if (!(unnamed.TypeRegistry.get(name) instanceof unnamed.EnumType type)) {
            throw new UnknownTypeNameException("Unknown type " + name);
        }
        // Entries are scanned in the order getEntries returns them, and the first whose key equals
        // the member text exactly is returned as the entry object itself; matching is
        // case-sensitive, so an enum constant LIGHT without getKey matches light but not LIGHT.
        for (Object entry : type.getEntries()) {
            if (node.member.equals(key(entry))) {
                return entry;
            }
        }
        // No matching entry: a plain RuntimeSemanticException naming member and type.
        throw new RuntimeSemanticException("No entry " + node.member + " in " + name);
    }

    @Override
    public Object visit(SafeMemberAccess node) {
        throw unsupported(node);
    }

    /**
     * Parentheses only group; the inner value is returned unchanged.
     */
    @Override
    public Object visit(ParenthesizedExpression node) throws RuntimeSemanticException {
        return eval(node.operand);
    }

    @Override
    public Object visit(UnaryMinus node) {
        throw unsupported(node);
    }

    @Override
    public Object visit(UnaryPlus node) {
        throw unsupported(node);
    }

    /**
     * Negates after requiring a Boolean; a non-boolean operand throws instead of being coerced.
     */
    @Override
    public Object visit(LogicalNot node) throws RuntimeSemanticException {
        return !truth(eval(node.operand));
    }

    @Override
    public Object visit(BitwiseNot node) {
        throw unsupported(node);
    }

    @Override
    public Object visit(PreIncrement node) {
        throw unsupported(node);
    }

    @Override
    public Object visit(PreDecrement node) {
        throw unsupported(node);
    }

    @Override
    public Object visit(PostIncrement node) {
        throw unsupported(node);
    }

    @Override
    public Object visit(PostDecrement node) {
        throw unsupported(node);
    }

    /**
     * Arithmetic, bitwise and shift operators, from Addition through ShiftRight, all throw, so
     * numbers can be compared but not computed.
     */
    @Override
    public Object visit(Addition node) {
        throw unsupported(node);
    }

    @Override
    public Object visit(Subtraction node) {
        throw unsupported(node);
    }

    @Override
    public Object visit(Multiplication node) {
        throw unsupported(node);
    }

    @Override
    public Object visit(Division node) {
        throw unsupported(node);
    }

    @Override
    public Object visit(Remainder node) {
        throw unsupported(node);
    }

    @Override
    public Object visit(Power node) {
        throw unsupported(node);
    }

    @Override
    public Object visit(BitwiseAnd node) {
        throw unsupported(node);
    }

    @Override
    public Object visit(BitwiseOr node) {
        throw unsupported(node);
    }

    @Override
    public Object visit(BitwiseXor node) {
        throw unsupported(node);
    }

    @Override
    public Object visit(ShiftLeft node) {
        throw unsupported(node);
    }

    @Override
    public Object visit(ShiftRight node) {
        throw unsupported(node);
    }

    /**
     * Short-circuits through Java's &&: the right side is evaluated only when the left is true, so
     * an undefined name there goes unnoticed when the left is false. Each side must be Boolean
     * when evaluated.
     */
    @Override
    public Object visit(LogicalAnd node) throws RuntimeSemanticException {
        return truth(eval(node.left)) && truth(eval(node.right));
    }

    /**
     * Short-circuits: the right side is evaluated only when the left is false.
     */
    @Override
    public Object visit(LogicalOr node) throws RuntimeSemanticException {
        return truth(eval(node.left)) || truth(eval(node.right));
    }

    @Override
    public Object visit(LogicalXor node) {
        throw unsupported(node);
    }

    /**
     * Evaluates left before right, then applies same, so Long 1 equals Double 1.0.
     */
    @Override
    public Object visit(Equal node) throws RuntimeSemanticException {
        return same(eval(node.left), eval(node.right));
    }

    /**
     * Exact negation of same, with the same unwrapping rules.
     */
    @Override
    public Object visit(NotEqual node) throws RuntimeSemanticException {
        return !same(eval(node.left), eval(node.right));
    }

    /**
     * Identical throws; equality is available only in the value form of same.
     */
    @Override
    public Object visit(Identical node) {
        throw unsupported(node);
    }

    /**
     * All four orderings test the sign of compare; mismatched types such as a string against a
     * number throw BadTypeCastException from number.
     */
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
    public Object visit(Concatenation node) {
        throw unsupported(node);
    }

    @Override
    public Object visit(NullCoalescing node) {
        throw unsupported(node);
    }

    @Override
    public Object visit(Contains node) {
        throw unsupported(node);
    }

    @Override
    public Object visit(InstanceOf node) {
        throw unsupported(node);
    }

    /**
     * Compound assignments all throw, keeping evaluation free of writes.
     */
    @Override
    public Object visit(AdditionAssignment node) {
        throw unsupported(node);
    }

    @Override
    public Object visit(SubtractionAssignment node) {
        throw unsupported(node);
    }

    @Override
    public Object visit(MultiplicationAssignment node) {
        throw unsupported(node);
    }

    @Override
    public Object visit(DivisionAssignment node) {
        throw unsupported(node);
    }

    @Override
    public Object visit(RemainderAssignment node) {
        throw unsupported(node);
    }

    @Override
    public Object visit(PowerAssignment node) {
        throw unsupported(node);
    }

    @Override
    public Object visit(BitwiseAndAssignment node) {
        throw unsupported(node);
    }

    @Override
    public Object visit(BitwiseOrAssignment node) {
        throw unsupported(node);
    }

    @Override
    public Object visit(BitwiseXorAssignment node) {
        throw unsupported(node);
    }

    @Override
    public Object visit(ShiftLeftAssignment node) {
        throw unsupported(node);
    }

    @Override
    public Object visit(ShiftRightAssignment node) {
        throw unsupported(node);
    }

    @Override
    public Object visit(ConcatenationAssignment node) {
        throw unsupported(node);
    }

    @Override
    public Object visit(NullCoalescingAssignment node) {
        throw unsupported(node);
    }

    /**
     * Typed arithmetic and comparison variants also throw; ordering goes only through the generic
     * operators above.
     */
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

    /**
     * String concatenation, formatting and interpolation throw as well.
     */
    @Override
    public Object visit(StringConcatenation node) {
        throw unsupported(node);
    }

    @Override
    public Object visit(StringFormat node) {
        throw unsupported(node);
    }

    @Override
    public Object visit(StringInterpolation node) {
        throw unsupported(node);
    }

    /**
     * Casts, type literals and object or array creation throw.
     */
    @Override
    public Object visit(TypeCast node) {
        throw unsupported(node);
    }

    @Override
    public Object visit(TypeLiteral node) {
        throw unsupported(node);
    }

    @Override
    public Object visit(ArrayCreation node) {
        throw unsupported(node);
    }

    @Override
    public Object visit(ObjectCreation node) {
        throw unsupported(node);
    }

    /**
     * The long field autoboxes to Long, the same box normalize gives reflective integers, so
     * comparisons against host values need no conversion.
     */
    @Override
    public Object visit(IntegerLiteral node) {
        return node.value;
    }

    /**
     * Float literals throw, so a Double reaches same or compare only from bindings or getters.
     */
    @Override
    public Object visit(FloatLiteral node) {
        throw unsupported(node);
    }

    /**
     * Returned unchanged; two strings compare lexicographically in compare.
     */
    @Override
    public Object visit(StringLiteral node) {
        return node.value;
    }

    /**
     * Character literals throw; Character values come only from host objects, where number and
     * integer read their char code.
     */
    @Override
    public Object visit(CharacterLiteral node) {
        throw unsupported(node);
    }

    /**
     * List, string-slice and map operations throw; maps are read only through member by key.
     */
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

    /**
     * Min, max, rounding, clamping, interpolation and the math functions through ArcTangent all
     * throw.
     */
    @Override
    public Object visit(MinExpression node) {
        throw unsupported(node);
    }

    @Override
    public Object visit(MaxExpression node) {
        throw unsupported(node);
    }

    @Override
    public Object visit(AbsoluteValue node) {
        throw unsupported(node);
    }

    @Override
    public Object visit(SignExpression node) {
        throw unsupported(node);
    }

    @Override
    public Object visit(RoundExpression node) {
        throw unsupported(node);
    }

    @Override
    public Object visit(TruncateExpression node) {
        throw unsupported(node);
    }

    @Override
    public Object visit(FloorExpression node) {
        throw unsupported(node);
    }

    @Override
    public Object visit(CeilingExpression node) {
        throw unsupported(node);
    }

    @Override
    public Object visit(ClampExpression node) {
        throw unsupported(node);
    }

    @Override
    public Object visit(InterpolationExpression node) {
        throw unsupported(node);
    }

    @Override
    public Object visit(SquareRoot node) {
        throw unsupported(node);
    }

    @Override
    public Object visit(Logarithm node) {
        throw unsupported(node);
    }

    @Override
    public Object visit(Exponential node) {
        throw unsupported(node);
    }

    @Override
    public Object visit(Sine node) {
        throw unsupported(node);
    }

    @Override
    public Object visit(Cosine node) {
        throw unsupported(node);
    }

    @Override
    public Object visit(Tangent node) {
        throw unsupported(node);
    }

    @Override
    public Object visit(ArcTangent node) {
        throw unsupported(node);
    }
}
