/*
 * Static access point for translated strings and for compiling expression text. compile parses
 * once, then evaluates the tree once at once so semantic errors surface as checked exceptions at
 * compile time, and returns a value that reevaluates the same tree on every get.
 */
package unnamed;

import com.drarovan.ramona.expression.ExpressionSemanticException;
import com.drarovan.ramona.expression.Node;
import com.drarovan.ramona.expression.eval.EvaluationContext;
import com.drarovan.ramona.expression.eval.Interpreter;
import com.drarovan.ramona.expression.eval.RuntimeSemanticException;
import com.drarovan.ramona.expression.parser.ExpressionParser;
import com.drarovan.ramona.expression.parser.ExpressionParserException;
import com.drarovan.ramona.expression.scanner.ExpressionScannerException;

import java.util.function.Supplier;

public interface UiServices {
    static String getString(String key) {
        return Translations.get(key);
    }

    static ExpressionCompiler getExpressionCompiler() {
        return ExpressionCompiler.INSTANCE;
    }

    /**
     * One shared, stateless instance, reached through getExpressionCompiler.
     */
    final class ExpressionCompiler {
        static final ExpressionCompiler INSTANCE = new ExpressionCompiler();

        public ExpressionValue compile(String text, EvaluationContext context) throws ExpressionSemanticException, ExpressionParserException, ExpressionScannerException {
            Node node = ExpressionParser.parse(text);
            // Builds a new Interpreter per call, so each get reflects the context as it is then;
            // RuntimeSemanticException becomes IllegalStateException because Supplier.get cannot
            // throw checked exceptions.
            Supplier<Object> value = () -> {
                try {
                    return new Interpreter(context).evaluate(node);
                } catch (RuntimeSemanticException e) {
                    throw new IllegalStateException(e.getMessage(), e);
                }
            };
            // The trial result is discarded; this run only turns a runtime failure into
            // ExpressionSemanticException carrying the message. Parse and scan errors were already
            // thrown by ExpressionParser.parse.
            try {
                new Interpreter(context).evaluate(node);
            } catch (RuntimeSemanticException e) {
                throw new ExpressionSemanticException(e.getMessage());
            }
            return new ExpressionValue(value);
        }
    }

    /**
     * Wraps the supplier so it can serve as both a Supplier and a ValueSource; get simply runs it.
     */
    final class ExpressionValue implements Supplier<Object>, com.drarovan.ramona.core.ValueSource {
        private final Supplier<Object> value;

        ExpressionValue(Supplier<Object> value) {
            this.value = value;
        }

        public Object get() {
            return value.get();
        }
    }
}
