/*
 * Parses an expression string into a Node tree in two passes. First, scan turns the text into
 * tokens tagged by a kind character and closed by an 'e' end token. Then recursive-descent methods
 * consume those tokens through the shared cursor next. Binding grows tighter from ?: in
 * expression, through the LEVELS table in binary, to prefix ! and postfix member access in unary,
 * and finally literals, names and parentheses in primary; parse rejects any input left after one
 * expression.
 */
package com.drarovan.ramona.expression.parser;

import com.drarovan.ramona.expression.BooleanLiteral;
import com.drarovan.ramona.expression.IntegerLiteral;
import com.drarovan.ramona.expression.MemberAccess;
import com.drarovan.ramona.expression.Node;
import com.drarovan.ramona.expression.StaticMemberAccess;
import com.drarovan.ramona.expression.StringLiteral;
import com.drarovan.ramona.expression.VariableReference;
import com.drarovan.ramona.expression.scanner.ExpressionScannerException;

import unnamed.ConditionalExpression;
import unnamed.Equal;
import unnamed.GreaterOrEqual;
import unnamed.GreaterThan;
import unnamed.LessOrEqual;
import unnamed.LessThan;
import unnamed.LogicalAnd;
import unnamed.LogicalNot;
import unnamed.LogicalOr;
import unnamed.NotEqual;
import unnamed.ParenthesizedExpression;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BinaryOperator;

public class ExpressionParser {
    /**
     * Two-character operators come first, so the first-match loop in scan takes "<=" before "<";
     * for "a<=b", the scan at '<' skips "==" and "!=" and matches "<=". A lone '&', '|' or '-'
     * matches nothing and is rejected.
     */
    private static final String[] OPERATORS = { "==", "!=", "<=", ">=", "&&", "||", "<", ">", "!", "?", ":", ".", "(", ")" };

    /**
     * Index 0 binds loosest, and binary keeps each level left-associative: "a || b && c" becomes
     * LogicalOr(a, LogicalAnd(b, c)), and "a < b < c" becomes LessThan(LessThan(a, b), c).
     */
    private static final List<Map<String, BinaryOperator<Node>>> LEVELS = List.of(
            Map.of("||", LogicalOr::new),
            Map.of("&&", LogicalAnd::new),
            Map.of("==", Equal::new, "!=", NotEqual::new),
            Map.of("<", LessThan::new, "<=", LessOrEqual::new, ">", GreaterThan::new, ">=", GreaterOrEqual::new));

    /**
     * kind is 'n' for digits, 'i' for a name, '#' for a static reference without its '#', 's' for
     * a string body without quotes, 'o' for an operator and 'e' for the end; position is the start
     * offset shown in error messages.
     */
    private record Token(char kind, String text, int position) {
    }

    private final List<Token> tokens;
    private int next;

    private ExpressionParser(List<Token> tokens) {
        this.tokens = tokens;
    }

    /**
     * For "a b", expression stops after a, and the leftover name fails the end check with
     * "Expected end of expression at 2 but found 'b'"; lexical errors surface as
     * ExpressionScannerException instead.
     */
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
                tokens.add(new Token('n', text.substring(start, i), start));
            } else if (Character.isLetter(c) || c == '_' || c == '#') {
                i++;
                while (i < text.length() && (Character.isLetterOrDigit(text.charAt(i)) || text.charAt(i) == '_'
                        || c == '#' && text.charAt(i) == '.')) {
                    i++;
                }
                tokens.add(new Token(c == '#' ? '#' : 'i', text.substring(c == '#' ? start + 1 : start, i), start));
            } else if (c == '"') {
                // Strings have no escapes and end at the next quote: for "ab" in quotes starting
                // at 0, the closing quote is at 3, i becomes 4 and the token text is ab.
                i = text.indexOf('"', i + 1);
                if (i < 0) {
                    throw new ExpressionScannerException("Unterminated literal at " + start);
                }
                i++;
                tokens.add(new Token('s', text.substring(start + 1, i - 1), start));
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
        // The end token keeps peek in bounds, because primary refuses to consume it; its empty
        // text shows as '' in error messages.
        tokens.add(new Token('e', "", text.length()));
        return tokens;
    }

    private Token peek() {
        return tokens.get(next);
    }

    private boolean accept(String text) {
        if (peek().kind == 'o' && peek().text.equals(text)) {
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

    /**
     * Both branches are full expressions, so ?: is right-associative: "a ? b : c ? d : e" becomes
     * ConditionalExpression(a, b, ConditionalExpression(c, d, e)).
     */
    private Node expression() throws ExpressionParserException {
        Node condition = binary(0);
        if (!accept("?")) {
            return condition;
        }
        Node thenValue = expression();
        expect(":");
        return new ConditionalExpression(condition, thenValue, expression());
    }

    private Node binary(int level) throws ExpressionParserException {
        if (level == LEVELS.size()) {
            return unary();
        }
        Node left = binary(level + 1);
        while (true) {
            // Only this level's map is searched, and an operator from another level returns left
            // to the caller that owns it; for "1 < 2 == x", level 3 builds LessThan(1, 2) and
            // level 2 wraps it in Equal.
            BinaryOperator<Node> op = peek().kind == 'o' ? LEVELS.get(level).get(peek().text) : null;
            if (op == null) {
                return left;
            }
            next++;
            left = op.apply(left, binary(level + 1));
        }
    }

    private Node unary() throws ExpressionParserException {
        if (accept("!")) {
            return new LogicalNot(unary());
        }
        Node node = primary();
        // Member access binds tighter than !, so "!a.b" becomes LogicalNot(MemberAccess(a, b));
        // identifier rejects anything other than a name after the dot.
        while (accept(".")) {
            node = new MemberAccess(node, identifier());
        }
        return node;
    }

    private Node primary() throws ExpressionParserException {
        Token t = peek();
        // The check runs before consuming the token, so the error points at the offending token;
        // "(" is the only operator that may start a value.
        if (t.kind == 'e' || t.kind == 'o' && !t.text.equals("(")) {
            throw error("a value");
        }
        next++;
        switch (t.kind) {
            case 'n':
                try {
                    return new IntegerLiteral(Long.parseLong(t.text));
                } catch (NumberFormatException e) {
                    // Stepping back makes the error report this token; digits beyond
                    // Long.MAX_VALUE fail here, and there are no negative literals because '-' is
                    // not an operator.
                    next--;
                    throw error("an integer in range");
                }
            case 's':
                return new StringLiteral(t.text);
            case '#':
                int dot = t.text.lastIndexOf('.');
                // The last dot splits type from member: "#a.b.c" gives type "a.b" and member "c",
                // while "#abc", "#.b", "#a." and a bare "#" are rejected.
                if (dot <= 0 || dot == t.text.length() - 1) {
                    next--;
                    throw error("#type.member");
                }
                return new StaticMemberAccess(t.text.substring(0, dot), t.text.substring(dot + 1));
            case 'i':
                return t.text.equals("true") || t.text.equals("false") ? new BooleanLiteral(Boolean.parseBoolean(t.text))
                        : new VariableReference(t.text);
            // Only "(" reaches this branch, and the ParenthesizedExpression node keeps the
            // grouping in the tree.
            default:
                Node inner = expression();
                expect(")");
                return new ParenthesizedExpression(inner);
        }
    }
}
