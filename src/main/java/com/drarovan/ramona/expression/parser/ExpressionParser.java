package com.drarovan.ramona.expression.parser;

import com.drarovan.ramona.expression.BooleanLiteral;
import com.drarovan.ramona.expression.CharacterLiteral;
import com.drarovan.ramona.expression.FloatLiteral;
import com.drarovan.ramona.expression.FunctionCall;
import com.drarovan.ramona.expression.IndexAccess;
import com.drarovan.ramona.expression.IntegerLiteral;
import com.drarovan.ramona.expression.ListLiteral;
import com.drarovan.ramona.expression.MapLiteral;
import com.drarovan.ramona.expression.MemberAccess;
import com.drarovan.ramona.expression.MethodCall;
import com.drarovan.ramona.expression.Node;
import com.drarovan.ramona.expression.NullLiteral;
import com.drarovan.ramona.expression.PostIncrement;
import com.drarovan.ramona.expression.SafeMemberAccess;
import com.drarovan.ramona.expression.StaticMemberAccess;
import com.drarovan.ramona.expression.StringLiteral;
import com.drarovan.ramona.expression.ThisReference;
import com.drarovan.ramona.expression.TypeLiteral;
import com.drarovan.ramona.expression.VariableReference;
import com.drarovan.ramona.expression.scanner.ExpressionScannerException;

import unnamed.AbsoluteValue;
import unnamed.Addition;
import unnamed.AdditionAssignment;
import unnamed.ArcTangent;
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
import unnamed.ConcatenationAssignment;
import unnamed.ConditionalExpression;
import unnamed.Contains;
import unnamed.Cosine;
import unnamed.Division;
import unnamed.DivisionAssignment;
import unnamed.Equal;
import unnamed.Exponential;
import unnamed.FloorExpression;
import unnamed.GreaterOrEqual;
import unnamed.GreaterThan;
import unnamed.Identical;
import unnamed.InstanceOf;
import unnamed.InterpolationExpression;
import unnamed.LessOrEqual;
import unnamed.LessThan;
import unnamed.Logarithm;
import unnamed.LogicalAnd;
import unnamed.LogicalNot;
import unnamed.LogicalOr;
import unnamed.LogicalXor;
import unnamed.MaxExpression;
import unnamed.MinExpression;
import unnamed.Multiplication;
import unnamed.MultiplicationAssignment;
import unnamed.NotEqual;
import unnamed.NullCoalescing;
import unnamed.NullCoalescingAssignment;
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
import unnamed.StringFormat;
import unnamed.Subtraction;
import unnamed.SubtractionAssignment;
import unnamed.Tangent;
import unnamed.TruncateExpression;
import unnamed.TupleExpression;
import unnamed.UnaryMinus;
import unnamed.UnaryPlus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BinaryOperator;
import java.util.function.UnaryOperator;

public class ExpressionParser {
    private static final String[] OPERATORS = { "===", "**=", "<<=", ">>=", "??=", "==", "!=", "<=", ">=", "&&", "||", "^^",
            "??", "?.", "<<", ">>", "**", "++", "--", "+=", "-=", "*=", "/=", "%=", "&=", "|=", "^=", "~=", "..",
            "+", "-", "*", "/", "%", "<", ">", "=", "!", "&", "|", "^", "~", "?", ":", ".", ",", "(", ")", "[", "]", "{", "}" };

    private static final List<Map<String, BinaryOperator<Node>>> LEVELS = List.of(
            Map.of("||", LogicalOr::new),
            Map.of("^^", LogicalXor::new),
            Map.of("&&", LogicalAnd::new),
            Map.of("|", BitwiseOr::new),
            Map.of("^", BitwiseXor::new),
            Map.of("&", BitwiseAnd::new),
            Map.of("==", Equal::new, "!=", NotEqual::new, "===", Identical::new),
            Map.of("<", LessThan::new, "<=", LessOrEqual::new, ">", GreaterThan::new, ">=", GreaterOrEqual::new,
                    "in", (item, container) -> new Contains(container, item)),
            Map.of("..", RangeExpression::new),
            Map.of("<<", ShiftLeft::new, ">>", ShiftRight::new),
            Map.of("+", Addition::new, "-", Subtraction::new, "~", Concatenation::new),
            Map.of("*", Multiplication::new, "/", Division::new, "%", Remainder::new));

    private static final Map<String, BinaryOperator<Node>> ASSIGNMENTS = Map.ofEntries(
            Map.entry("=", Assignment::new), Map.entry("+=", AdditionAssignment::new),
            Map.entry("-=", SubtractionAssignment::new), Map.entry("*=", MultiplicationAssignment::new),
            Map.entry("/=", DivisionAssignment::new), Map.entry("%=", RemainderAssignment::new),
            Map.entry("**=", PowerAssignment::new), Map.entry("&=", BitwiseAndAssignment::new),
            Map.entry("|=", BitwiseOrAssignment::new), Map.entry("^=", BitwiseXorAssignment::new),
            Map.entry("<<=", ShiftLeftAssignment::new), Map.entry(">>=", ShiftRightAssignment::new),
            Map.entry("~=", ConcatenationAssignment::new), Map.entry("??=", NullCoalescingAssignment::new));

    private static final Map<String, UnaryOperator<Node>> UNARY_FUNCTIONS = Map.ofEntries(
            Map.entry("abs", AbsoluteValue::new), Map.entry("sign", SignExpression::new),
            Map.entry("round", RoundExpression::new), Map.entry("trunc", TruncateExpression::new),
            Map.entry("floor", FloorExpression::new), Map.entry("ceil", CeilingExpression::new),
            Map.entry("sqrt", SquareRoot::new), Map.entry("log", Logarithm::new), Map.entry("exp", Exponential::new),
            Map.entry("sin", Sine::new), Map.entry("cos", Cosine::new), Map.entry("tan", Tangent::new));

    private static final Map<String, BinaryOperator<Node>> BINARY_FUNCTIONS = Map.of(
            "min", MinExpression::new, "max", MaxExpression::new, "atan2", ArcTangent::new);

    private record Token(char kind, String text, int position) {
    }

    private final List<Token> tokens;
    private int next;

    private ExpressionParser(List<Token> tokens) {
        this.tokens = tokens;
    }

    public static Node parse(String text) throws ExpressionParserException, ExpressionScannerException {
        ExpressionParser parser = new ExpressionParser(scan(text));
        Node node = parser.expression();
        if (parser.peek().kind != 'e') {
            throw parser.error("end of expression");
        }
        return node;
    }

    private static List<Token> scan(String text) throws ExpressionScannerException {
        List<Token> tokens = new ArrayList<>();
        int i = 0;
        while (i < text.length()) {
            char c = text.charAt(i);
            int start = i;
            if (Character.isWhitespace(c)) {
                i++;
                continue;
            }
            if (Character.isDigit(c)) {
                while (i < text.length() && Character.isDigit(text.charAt(i))) {
                    i++;
                }
                boolean fraction = i + 1 < text.length() && text.charAt(i) == '.' && Character.isDigit(text.charAt(i + 1));
                if (fraction) {
                    i++;
                    while (i < text.length() && Character.isDigit(text.charAt(i))) {
                        i++;
                    }
                }
                tokens.add(new Token(fraction ? 'f' : 'n', text.substring(start, i), start));
            } else if (Character.isLetter(c) || c == '_' || c == '#') {
                i++;
                while (i < text.length() && (Character.isLetterOrDigit(text.charAt(i)) || text.charAt(i) == '_'
                        || c == '#' && text.charAt(i) == '.')) {
                    i++;
                }
                tokens.add(new Token(c == '#' ? '#' : 'i', text.substring(c == '#' ? start + 1 : start, i), start));
            } else if (c == '"' || c == '\'') {
                StringBuilder value = new StringBuilder();
                for (i++; i < text.length() && text.charAt(i) != c; i++) {
                    if (text.charAt(i) == '\\' && i + 1 < text.length()) {
                        char e = text.charAt(++i);
                        value.append(e == 'n' ? '\n' : e == 't' ? '\t' : e);
                    } else {
                        value.append(text.charAt(i));
                    }
                }
                if (i >= text.length()) {
                    throw new ExpressionScannerException("Unterminated literal at " + start);
                }
                if (c == '\'' && value.length() != 1) {
                    throw new ExpressionScannerException("Character literal must hold one character at " + start);
                }
                i++;
                tokens.add(new Token(c == '"' ? 's' : 'c', value.toString(), start));
            } else {
                String op = null;
                for (String candidate : OPERATORS) {
                    if (text.startsWith(candidate, i)) {
                        op = candidate;
                        break;
                    }
                }
                if (op == null) {
                    throw new ExpressionScannerException("Unexpected character '" + c + "' at " + i);
                }
                i += op.length();
                tokens.add(new Token('o', op, start));
            }
        }
        tokens.add(new Token('e', "", text.length()));
        return tokens;
    }

    private Token peek() {
        return tokens.get(next);
    }

    private boolean at(String text) {
        Token t = peek();
        return (t.kind == 'o' || t.kind == 'i') && t.text.equals(text);
    }

    private boolean accept(String text) {
        if (at(text)) {
            next++;
            return true;
        }
        return false;
    }

    private ExpressionParserException error(String expected) {
        Token t = peek();
        return new ExpressionParserException("Expected " + expected + " at " + t.position + " but found '" + t.text + "'");
    }

    private void expect(String text) throws ExpressionParserException {
        if (!accept(text)) {
            throw error("'" + text + "'");
        }
    }

    private String identifier() throws ExpressionParserException {
        if (peek().kind != 'i') {
            throw error("a name");
        }
        return tokens.get(next++).text;
    }

    private Node expression() throws ExpressionParserException {
        Node left = conditional();
        BinaryOperator<Node> assignment = peek().kind == 'o' ? ASSIGNMENTS.get(peek().text) : null;
        if (assignment != null) {
            next++;
            return assignment.apply(left, expression());
        }
        return left;
    }

    private Node conditional() throws ExpressionParserException {
        Node condition = coalescing();
        if (!accept("?")) {
            return condition;
        }
        Node thenValue = expression();
        expect(":");
        return new ConditionalExpression(condition, thenValue, conditional());
    }

    private Node coalescing() throws ExpressionParserException {
        Node left = binary(0);
        return accept("??") ? new NullCoalescing(left, coalescing()) : left;
    }

    private Node binary(int level) throws ExpressionParserException {
        if (level == LEVELS.size()) {
            return unary();
        }
        Node left = binary(level + 1);
        while (true) {
            if (level == 7 && accept("instanceof")) {
                left = new InstanceOf(left, new TypeLiteral(identifier()));
                continue;
            }
            BinaryOperator<Node> op = peek().kind == 'e' ? null : LEVELS.get(level).get(peek().text);
            if (op == null || peek().kind != 'o' && !at("in")) {
                return left;
            }
            next++;
            left = op.apply(left, binary(level + 1));
        }
    }

    private Node unary() throws ExpressionParserException {
        if (accept("-")) {
            return new UnaryMinus(unary());
        }
        if (accept("+")) {
            return new UnaryPlus(unary());
        }
        if (accept("!")) {
            return new LogicalNot(unary());
        }
        if (accept("~")) {
            return new BitwiseNot(unary());
        }
        if (accept("++")) {
            return new PreIncrement(unary());
        }
        if (accept("--")) {
            return new PreDecrement(unary());
        }
        Node base = postfix();
        return accept("**") ? new Power(base, unary()) : base;
    }

    private List<Node> arguments(String close) throws ExpressionParserException {
        List<Node> items = new ArrayList<>();
        if (!accept(close)) {
            do {
                items.add(expression());
            } while (accept(","));
            expect(close);
        }
        return items;
    }

    private Node postfix() throws ExpressionParserException {
        Node node = primary();
        while (true) {
            if (accept(".")) {
                String name = identifier();
                node = accept("(") ? new MethodCall(node, name, arguments(")")) : new MemberAccess(node, name);
            } else if (accept("?.")) {
                node = new SafeMemberAccess(node, identifier());
            } else if (accept("[")) {
                node = new IndexAccess(node, expression());
                expect("]");
            } else if (accept("++")) {
                node = new PostIncrement(node);
            } else if (accept("--")) {
                node = new PostDecrement(node);
            } else {
                return node;
            }
        }
    }

    private Node primary() throws ExpressionParserException {
        Token t = peek();
        if (t.kind == 'e' || t.kind == 'o' && !"([{".contains(t.text)) {
            throw error("a value");
        }
        next++;
        switch (t.kind) {
            case 'n':
                try {
                    return new IntegerLiteral(Long.parseLong(t.text));
                } catch (NumberFormatException e) {
                    next--;
                    throw error("an integer in range");
                }
            case 'f':
                return new FloatLiteral(Double.parseDouble(t.text));
            case 's':
                return new StringLiteral(t.text);
            case 'c':
                return new CharacterLiteral(t.text.charAt(0));
            case '#':
                int dot = t.text.lastIndexOf('.');
                if (dot <= 0 || dot == t.text.length() - 1) {
                    next--;
                    throw error("#type.member");
                }
                return new StaticMemberAccess(t.text.substring(0, dot), t.text.substring(dot + 1));
            case 'i':
                return name(t.text);
            default:
                return group(t.text);
        }
    }

    private Node name(String name) throws ExpressionParserException {
        switch (name) {
            case "true":
            case "false":
                return new BooleanLiteral(Boolean.parseBoolean(name));
            case "null":
                return new NullLiteral();
            case "this":
                return new ThisReference();
            default:
                if (!accept("(")) {
                    return new VariableReference(name);
                }
        }
        List<Node> args = arguments(")");
        if (UNARY_FUNCTIONS.containsKey(name)) {
            return UNARY_FUNCTIONS.get(name).apply(single(name, args, 1).get(0));
        }
        if (BINARY_FUNCTIONS.containsKey(name)) {
            return BINARY_FUNCTIONS.get(name).apply(single(name, args, 2).get(0), args.get(1));
        }
        switch (name) {
            case "clamp":
                return new ClampExpression(single(name, args, 3).get(0), args.get(1), args.get(2));
            case "lerp":
                return new InterpolationExpression(single(name, args, 3).get(0), args.get(1), args.get(2));
            case "format":
                if (args.isEmpty()) {
                    throw new ExpressionParserException("format needs a format string");
                }
                return new StringFormat(args.get(0), args.subList(1, args.size()));
            default:
                return new FunctionCall(name, args);
        }
    }

    private static List<Node> single(String name, List<Node> args, int count) throws ExpressionParserException {
        if (args.size() != count) {
            throw new ExpressionParserException(name + " takes " + count + " arguments, not " + args.size());
        }
        return args;
    }

    private Node group(String open) throws ExpressionParserException {
        if (open.equals("[")) {
            return new ListLiteral(arguments("]"));
        }
        if (open.equals("{")) {
            List<Node> keys = new ArrayList<>();
            List<Node> values = new ArrayList<>();
            if (!accept("}")) {
                do {
                    keys.add(expression());
                    expect(":");
                    values.add(expression());
                } while (accept(","));
                expect("}");
            }
            return new MapLiteral(keys, values);
        }
        List<Node> items = arguments(")");
        if (items.isEmpty()) {
            throw error("a value");
        }
        return items.size() == 1 ? new ParenthesizedExpression(items.get(0)) : new TupleExpression(items);
    }
}
