/*
 * Declares a visitor contract with one abstract visit overload for each node type named here,
 * every one returning a plain Object, so a single implementing class supplies all behaviour for
 * these nodes. Java picks the overload from the argument's static type at compile time, not from
 * its runtime class. Each throws clause fixes which checked exceptions that overload's
 * implementation may raise: most list the same six types from the eval package, some list none,
 * VariableReference lists one, and TypeCast adds UnknownTypeNameException. No method has a default
 * body, so every concrete implementer must define all 135 overloads.
 */
package com.drarovan.ramona.expression;

import com.drarovan.ramona.expression.eval.BadTypeCastException;
import com.drarovan.ramona.expression.eval.ExpectedNumericValueInUnarayMinusException;
import com.drarovan.ramona.expression.eval.IndexedMemberAccessOutOfRangeException;
import com.drarovan.ramona.expression.eval.MemberAccessOnNullObjectException;
import com.drarovan.ramona.expression.eval.RuntimeSemanticException;
import com.drarovan.ramona.expression.eval.ValueCannotBeChangedException;

import unnamed.Tangent;
import unnamed.BitwiseOrAssignment;
import unnamed.ConcatenationAssignment;
import unnamed.Sine;
import unnamed.FloatAddition;
import unnamed.IntegerAddition;
import unnamed.FloatSubtraction;
import unnamed.IntegerSubtraction;
import unnamed.CeilingExpression;
import unnamed.FloorExpression;
import unnamed.ShiftRightAssignment;
import unnamed.BitwiseXorAssignment;
import unnamed.NullCoalescingAssignment;
import unnamed.ShiftLeftAssignment;
import unnamed.UnaryMinus;
import unnamed.ArcTangent;
import unnamed.StringConcatenation;
import unnamed.StringFormat;
import unnamed.SquareRoot;
import unnamed.Cosine;
import unnamed.InstanceOf;
import unnamed.AdditionAssignment;
import unnamed.Exponential;
import unnamed.DivisionAssignment;
import unnamed.MultiplicationAssignment;
import unnamed.ParenthesizedExpression;
import unnamed.StringInterpolation;
import unnamed.Logarithm;
import unnamed.MinExpression;
import unnamed.Division;
import unnamed.Subtraction;
import unnamed.Power;
import unnamed.Multiplication;
import unnamed.RangeExpression;
import unnamed.UnaryPlus;
import unnamed.LogicalNot;
import unnamed.BitwiseNot;
import unnamed.TupleExpression;
import unnamed.InterpolationExpression;
import unnamed.ShiftRight;
import unnamed.LessOrEqual;
import unnamed.Identical;
import unnamed.GreaterOrEqual;
import unnamed.LogicalOr;
import unnamed.LogicalAnd;
import unnamed.SignExpression;
import unnamed.AbsoluteValue;
import unnamed.LessThan;
import unnamed.Equal;
import unnamed.GreaterThan;
import unnamed.NotEqual;
import unnamed.StringSlice;
import unnamed.ListSlice;
import unnamed.PowerAssignment;
import unnamed.RemainderAssignment;
import unnamed.TruncateExpression;
import unnamed.RoundExpression;
import unnamed.NullCoalescing;
import unnamed.Contains;
import unnamed.SubtractionAssignment;
import unnamed.Concatenation;
import unnamed.PreDecrement;
import unnamed.BitwiseAndAssignment;
import unnamed.ListAppend;
import unnamed.Assignment;
import unnamed.ClampExpression;
import unnamed.Addition;
import unnamed.Remainder;
import unnamed.BitwiseOr;
import unnamed.BitwiseAnd;
import unnamed.ShiftLeft;
import unnamed.BitwiseXor;
import unnamed.MaxExpression;
import unnamed.LogicalXor;
import unnamed.ListRemove;
import unnamed.ArrayCreation;
import unnamed.ObjectCreation;
import unnamed.MapContains;
import unnamed.MapGet;
import unnamed.MapPut;
import unnamed.MapRemove;
import unnamed.PreIncrement;
import unnamed.ConditionalExpression;
import unnamed.PostDecrement;
import unnamed.IntegerMultiplication;
import unnamed.FloatDivision;
import unnamed.IntegerDivision;
import unnamed.FloatRemainder;
import unnamed.IntegerRemainder;
import unnamed.FloatMultiplication;
import unnamed.StringComparison;
import unnamed.FloatComparison;
import unnamed.IntegerComparison;

/**
 * Visitor with one overload per expression syntax tree node type.
 */
public interface ExpressionVisitor {
    /**
     * No throws clause here, so an implementation for EmptyStatement may raise no checked
     * exception. If it ever needs to visit a child through an overload that declares the six
     * evaluation exceptions, it must catch them itself, or this signature must be widened, which
     * then makes every caller of this overload handle them too.
     */
    Object visit(EmptyStatement node);
    /**
     * BlockStatement carries the full six-exception set shared by most overloads. An
     * implementation may therefore let a failure from a nested visit propagate unchanged rather
     * than wrap it. Any code calling this overload must catch or declare all six.
     */
    Object visit(BlockStatement node) throws BadTypeCastException,ExpectedNumericValueInUnarayMinusException,IndexedMemberAccessOutOfRangeException,MemberAccessOnNullObjectException,RuntimeSemanticException,ValueCannotBeChangedException;
    /**
     * Statements return Object just as expressions do, so the signature alone does not say whether
     * a statement overload yields a meaningful value or null. A caller must rely on the
     * implementing class, not on this interface, for that.
     */
    Object visit(ExpressionStatement node) throws BadTypeCastException,ExpectedNumericValueInUnarayMinusException,IndexedMemberAccessOutOfRangeException,MemberAccessOnNullObjectException,RuntimeSemanticException,ValueCannotBeChangedException;
    /**
     * IfStatement, WhileStatement, ForStatement, DoWhileStatement and ForEachStatement are
     * separate overloads with the same exception set. The interface defines no shared loop or
     * branch method, so any common handling must live in the implementer's own helpers.
     */
    Object visit(IfStatement node) throws BadTypeCastException,ExpectedNumericValueInUnarayMinusException,IndexedMemberAccessOutOfRangeException,MemberAccessOnNullObjectException,RuntimeSemanticException,ValueCannotBeChangedException;
    Object visit(WhileStatement node) throws BadTypeCastException,ExpectedNumericValueInUnarayMinusException,IndexedMemberAccessOutOfRangeException,MemberAccessOnNullObjectException,RuntimeSemanticException,ValueCannotBeChangedException;
    Object visit(ForStatement node) throws BadTypeCastException,ExpectedNumericValueInUnarayMinusException,IndexedMemberAccessOutOfRangeException,MemberAccessOnNullObjectException,RuntimeSemanticException,ValueCannotBeChangedException;
    /**
     * BreakStatement declares no exceptions, and neither do ContinueStatement and LabelStatement.
     * Apart from unchecked exceptions and the implementer's own state, the returned Object is the
     * only way an implementation of these can report anything to its caller.
     */
    Object visit(BreakStatement node);
    /**
     * ReturnStatement, unlike BreakStatement and ContinueStatement, declares all six exceptions,
     * so an implementation can let a failure raised while visiting a nested node pass straight to
     * its caller.
     */
    Object visit(ReturnStatement node) throws BadTypeCastException,ExpectedNumericValueInUnarayMinusException,IndexedMemberAccessOutOfRangeException,MemberAccessOnNullObjectException,RuntimeSemanticException,ValueCannotBeChangedException;
    Object visit(ContinueStatement node);
    Object visit(DoWhileStatement node) throws BadTypeCastException,ExpectedNumericValueInUnarayMinusException,IndexedMemberAccessOutOfRangeException,MemberAccessOnNullObjectException,RuntimeSemanticException,ValueCannotBeChangedException;
    /**
     * ImportStatement has no throws clause, and neither does TypeDeclaration. An implementation
     * that resolves names or types while visiting these must report failure without checked
     * exceptions, or the signature here must grow first.
     */
    Object visit(ImportStatement node);
    /**
     * VariableDeclaration and FunctionDeclaration both declare the full set. Any caller that
     * visits declarations must therefore handle all six exception types, even where a particular
     * implementation never throws them.
     */
    Object visit(VariableDeclaration node) throws BadTypeCastException,ExpectedNumericValueInUnarayMinusException,IndexedMemberAccessOutOfRangeException,MemberAccessOnNullObjectException,RuntimeSemanticException,ValueCannotBeChangedException;
    Object visit(FunctionDeclaration node) throws BadTypeCastException,ExpectedNumericValueInUnarayMinusException,IndexedMemberAccessOutOfRangeException,MemberAccessOnNullObjectException,RuntimeSemanticException,ValueCannotBeChangedException;
    Object visit(ForEachStatement node) throws BadTypeCastException,ExpectedNumericValueInUnarayMinusException,IndexedMemberAccessOutOfRangeException,MemberAccessOnNullObjectException,RuntimeSemanticException,ValueCannotBeChangedException;
    /**
     * SwitchStatement and SwitchCase have separate overloads. An implementation may visit a case
     * directly through its own overload, and both declare the full set, so a failure inside a case
     * body can propagate to whoever visited the switch.
     */
    Object visit(SwitchStatement node) throws BadTypeCastException,ExpectedNumericValueInUnarayMinusException,IndexedMemberAccessOutOfRangeException,MemberAccessOnNullObjectException,RuntimeSemanticException,ValueCannotBeChangedException;
    Object visit(TypeDeclaration node);
    Object visit(SwitchCase node) throws BadTypeCastException,ExpectedNumericValueInUnarayMinusException,IndexedMemberAccessOutOfRangeException,MemberAccessOnNullObjectException,RuntimeSemanticException,ValueCannotBeChangedException;
    /**
     * ThrowStatement's overload returns Object like any other. The interface does not say how a
     * thrown value reaches TryStatement or CatchClause; that is left to the implementation beyond
     * the six declared exception types.
     */
    Object visit(ThrowStatement node) throws BadTypeCastException,ExpectedNumericValueInUnarayMinusException,IndexedMemberAccessOutOfRangeException,MemberAccessOnNullObjectException,RuntimeSemanticException,ValueCannotBeChangedException;
    Object visit(LabelStatement node);
    /**
     * TryStatement and CatchClause are separate overloads that both declare the full set. An
     * implementation visiting a clause directly must still handle or pass on all six.
     */
    Object visit(TryStatement node) throws BadTypeCastException,ExpectedNumericValueInUnarayMinusException,IndexedMemberAccessOutOfRangeException,MemberAccessOnNullObjectException,RuntimeSemanticException,ValueCannotBeChangedException;
    Object visit(CatchClause node) throws BadTypeCastException,ExpectedNumericValueInUnarayMinusException,IndexedMemberAccessOutOfRangeException,MemberAccessOnNullObjectException,RuntimeSemanticException,ValueCannotBeChangedException;
    /**
     * FunctionCall, MethodCall and ConstructorCall each have their own overload. Because the
     * overload is chosen from the static type, a call node held through a more general declared
     * type uses the overload for that declared type, if one applies, rather than its runtime
     * class.
     */
    Object visit(FunctionCall node) throws BadTypeCastException,ExpectedNumericValueInUnarayMinusException,IndexedMemberAccessOutOfRangeException,MemberAccessOnNullObjectException,RuntimeSemanticException,ValueCannotBeChangedException;
    Object visit(MethodCall node) throws BadTypeCastException,ExpectedNumericValueInUnarayMinusException,IndexedMemberAccessOutOfRangeException,MemberAccessOnNullObjectException,RuntimeSemanticException,ValueCannotBeChangedException;
    Object visit(ConstructorCall node) throws BadTypeCastException,ExpectedNumericValueInUnarayMinusException,IndexedMemberAccessOutOfRangeException,MemberAccessOnNullObjectException,RuntimeSemanticException,ValueCannotBeChangedException;
    /**
     * IndexAccess and MemberAccess declare the same six types as the other expression overloads.
     * The exception set therefore does not by itself show which node kind raised a given failure.
     */
    Object visit(IndexAccess node) throws BadTypeCastException,ExpectedNumericValueInUnarayMinusException,IndexedMemberAccessOutOfRangeException,MemberAccessOnNullObjectException,RuntimeSemanticException,ValueCannotBeChangedException;
    Object visit(MemberAccess node) throws BadTypeCastException,ExpectedNumericValueInUnarayMinusException,IndexedMemberAccessOutOfRangeException,MemberAccessOnNullObjectException,RuntimeSemanticException,ValueCannotBeChangedException;
    /**
     * NullLiteral and BooleanLiteral declare no exceptions, so callers of these overloads need no
     * try block. An implementation must produce its value without raising a checked exception.
     */
    Object visit(NullLiteral node);
    Object visit(BooleanLiteral node);
    /**
     * ListLiteral and MapLiteral declare all six exceptions, unlike the scalar literal overloads.
     * A caller visiting a list or map literal must handle them even though it can visit a
     * BooleanLiteral without doing so.
     */
    Object visit(ListLiteral node) throws BadTypeCastException,ExpectedNumericValueInUnarayMinusException,IndexedMemberAccessOutOfRangeException,MemberAccessOnNullObjectException,RuntimeSemanticException,ValueCannotBeChangedException;
    Object visit(MapLiteral node) throws BadTypeCastException,ExpectedNumericValueInUnarayMinusException,IndexedMemberAccessOutOfRangeException,MemberAccessOnNullObjectException,RuntimeSemanticException,ValueCannotBeChangedException;
    /**
     * LambdaExpression returns Object like every overload, so whatever value an implementation
     * yields for it must be cast by the caller before use as anything more specific.
     */
    Object visit(LambdaExpression node) throws BadTypeCastException,ExpectedNumericValueInUnarayMinusException,IndexedMemberAccessOutOfRangeException,MemberAccessOnNullObjectException,RuntimeSemanticException,ValueCannotBeChangedException;
    /**
     * ConditionalExpression declares the full set. The signature does not fix which branches get
     * visited; that depends entirely on the implementation.
     */
    Object visit(ConditionalExpression node) throws BadTypeCastException,ExpectedNumericValueInUnarayMinusException,IndexedMemberAccessOutOfRangeException,MemberAccessOnNullObjectException,RuntimeSemanticException,ValueCannotBeChangedException;
    /**
     * VariableReference declares only MemberAccessOnNullObjectException, a narrower set than the
     * six. Callers of this overload need handle only that one type, but an implementation that
     * visits other nodes through wider overloads must catch the other five internally.
     */
    Object visit(VariableReference node) throws MemberAccessOnNullObjectException;
    /**
     * ThisReference declares no exceptions, so an implementation cannot report a missing receiver
     * through a checked exception here.
     */
    Object visit(ThisReference node);
    /**
     * Assignment is separate from each compound form that follows, from AdditionAssignment through
     * NullCoalescingAssignment. An implementer therefore defines fourteen assignment overloads,
     * and the interface offers no shared method for the store step they have in common.
     */
    Object visit(Assignment node) throws BadTypeCastException,ExpectedNumericValueInUnarayMinusException,IndexedMemberAccessOutOfRangeException,MemberAccessOnNullObjectException,RuntimeSemanticException,ValueCannotBeChangedException;
    /**
     * TupleExpression and RangeExpression each have their own overload and the full exception set.
     * What each returns is not fixed here beyond Object.
     */
    Object visit(TupleExpression node) throws BadTypeCastException,ExpectedNumericValueInUnarayMinusException,IndexedMemberAccessOutOfRangeException,MemberAccessOnNullObjectException,RuntimeSemanticException,ValueCannotBeChangedException;
    Object visit(RangeExpression node) throws BadTypeCastException,ExpectedNumericValueInUnarayMinusException,IndexedMemberAccessOutOfRangeException,MemberAccessOnNullObjectException,RuntimeSemanticException,ValueCannotBeChangedException;
    /**
     * StaticMemberAccess, SafeMemberAccess and MemberAccess are three distinct overloads.
     * SafeMemberAccess still declares MemberAccessOnNullObjectException, so nothing in this
     * signature rules that exception out for it.
     */
    Object visit(StaticMemberAccess node) throws BadTypeCastException,ExpectedNumericValueInUnarayMinusException,IndexedMemberAccessOutOfRangeException,MemberAccessOnNullObjectException,RuntimeSemanticException,ValueCannotBeChangedException;
    Object visit(SafeMemberAccess node) throws BadTypeCastException,ExpectedNumericValueInUnarayMinusException,IndexedMemberAccessOutOfRangeException,MemberAccessOnNullObjectException,RuntimeSemanticException,ValueCannotBeChangedException;
    /**
     * ParenthesizedExpression has no default body, so an implementer must define this overload
     * like any other, even if it only visits the inner expression.
     */
    Object visit(ParenthesizedExpression node) throws BadTypeCastException,ExpectedNumericValueInUnarayMinusException,IndexedMemberAccessOutOfRangeException,MemberAccessOnNullObjectException,RuntimeSemanticException,ValueCannotBeChangedException;
    /**
     * UnaryMinus declares ExpectedNumericValueInUnarayMinusException, but nearly every overload
     * with a throws clause declares it too. A catch of that type cannot, from the signatures
     * alone, be tied to UnaryMinus nodes.
     */
    Object visit(UnaryMinus node) throws BadTypeCastException,ExpectedNumericValueInUnarayMinusException,IndexedMemberAccessOutOfRangeException,MemberAccessOnNullObjectException,RuntimeSemanticException,ValueCannotBeChangedException;
    Object visit(UnaryPlus node) throws BadTypeCastException,ExpectedNumericValueInUnarayMinusException,IndexedMemberAccessOutOfRangeException,MemberAccessOnNullObjectException,RuntimeSemanticException,ValueCannotBeChangedException;
    /**
     * LogicalNot and BitwiseNot are separate overloads with identical exception sets. The
     * interface draws no line between logical and bitwise handling; the implementer does.
     */
    Object visit(LogicalNot node) throws BadTypeCastException,ExpectedNumericValueInUnarayMinusException,IndexedMemberAccessOutOfRangeException,MemberAccessOnNullObjectException,RuntimeSemanticException,ValueCannotBeChangedException;
    Object visit(BitwiseNot node) throws BadTypeCastException,ExpectedNumericValueInUnarayMinusException,IndexedMemberAccessOutOfRangeException,MemberAccessOnNullObjectException,RuntimeSemanticException,ValueCannotBeChangedException;
    /**
     * PreIncrement, PreDecrement, PostIncrement and PostDecrement are four separate overloads. Any
     * logic they share must sit in the implementer's helpers, since the interface gives them no
     * common method.
     */
    Object visit(PreIncrement node) throws BadTypeCastException,ExpectedNumericValueInUnarayMinusException,IndexedMemberAccessOutOfRangeException,MemberAccessOnNullObjectException,RuntimeSemanticException,ValueCannotBeChangedException;
    Object visit(PreDecrement node) throws BadTypeCastException,ExpectedNumericValueInUnarayMinusException,IndexedMemberAccessOutOfRangeException,MemberAccessOnNullObjectException,RuntimeSemanticException,ValueCannotBeChangedException;
    Object visit(PostIncrement node) throws BadTypeCastException,ExpectedNumericValueInUnarayMinusException,IndexedMemberAccessOutOfRangeException,MemberAccessOnNullObjectException,RuntimeSemanticException,ValueCannotBeChangedException;
    Object visit(PostDecrement node) throws BadTypeCastException,ExpectedNumericValueInUnarayMinusException,IndexedMemberAccessOutOfRangeException,MemberAccessOnNullObjectException,RuntimeSemanticException,ValueCannotBeChangedException;
    /**
     * The general arithmetic overloads, from Addition through Power, exist alongside typed
     * variants such as IntegerAddition and FloatAddition declared further down. An implementer
     * must handle both forms, and which form reaches visit is decided by whatever builds the
     * nodes, not by this interface.
     */
    Object visit(Addition node) throws BadTypeCastException,ExpectedNumericValueInUnarayMinusException,IndexedMemberAccessOutOfRangeException,MemberAccessOnNullObjectException,RuntimeSemanticException,ValueCannotBeChangedException;
    Object visit(Subtraction node) throws BadTypeCastException,ExpectedNumericValueInUnarayMinusException,IndexedMemberAccessOutOfRangeException,MemberAccessOnNullObjectException,RuntimeSemanticException,ValueCannotBeChangedException;
    Object visit(Multiplication node) throws BadTypeCastException,ExpectedNumericValueInUnarayMinusException,IndexedMemberAccessOutOfRangeException,MemberAccessOnNullObjectException,RuntimeSemanticException,ValueCannotBeChangedException;
    Object visit(Division node) throws BadTypeCastException,ExpectedNumericValueInUnarayMinusException,IndexedMemberAccessOutOfRangeException,MemberAccessOnNullObjectException,RuntimeSemanticException,ValueCannotBeChangedException;
    Object visit(Remainder node) throws BadTypeCastException,ExpectedNumericValueInUnarayMinusException,IndexedMemberAccessOutOfRangeException,MemberAccessOnNullObjectException,RuntimeSemanticException,ValueCannotBeChangedException;
    Object visit(Power node) throws BadTypeCastException,ExpectedNumericValueInUnarayMinusException,IndexedMemberAccessOutOfRangeException,MemberAccessOnNullObjectException,RuntimeSemanticException,ValueCannotBeChangedException;
    /**
     * BitwiseAnd, BitwiseOr, BitwiseXor, ShiftLeft and ShiftRight each declare the full six.
     * Callers get no narrower signature for bitwise nodes than for any other operator.
     */
    Object visit(BitwiseAnd node) throws BadTypeCastException,ExpectedNumericValueInUnarayMinusException,IndexedMemberAccessOutOfRangeException,MemberAccessOnNullObjectException,RuntimeSemanticException,ValueCannotBeChangedException;
    Object visit(BitwiseOr node) throws BadTypeCastException,ExpectedNumericValueInUnarayMinusException,IndexedMemberAccessOutOfRangeException,MemberAccessOnNullObjectException,RuntimeSemanticException,ValueCannotBeChangedException;
    Object visit(BitwiseXor node) throws BadTypeCastException,ExpectedNumericValueInUnarayMinusException,IndexedMemberAccessOutOfRangeException,MemberAccessOnNullObjectException,RuntimeSemanticException,ValueCannotBeChangedException;
    Object visit(ShiftLeft node) throws BadTypeCastException,ExpectedNumericValueInUnarayMinusException,IndexedMemberAccessOutOfRangeException,MemberAccessOnNullObjectException,RuntimeSemanticException,ValueCannotBeChangedException;
    Object visit(ShiftRight node) throws BadTypeCastException,ExpectedNumericValueInUnarayMinusException,IndexedMemberAccessOutOfRangeException,MemberAccessOnNullObjectException,RuntimeSemanticException,ValueCannotBeChangedException;
    /**
     * Equal, NotEqual, the four ordering comparisons and Identical are seven separate overloads.
     * They are also distinct from IntegerComparison, FloatComparison and StringComparison, which
     * appear later and must be implemented as well.
     */
    Object visit(Equal node) throws BadTypeCastException,ExpectedNumericValueInUnarayMinusException,IndexedMemberAccessOutOfRangeException,MemberAccessOnNullObjectException,RuntimeSemanticException,ValueCannotBeChangedException;
    Object visit(NotEqual node) throws BadTypeCastException,ExpectedNumericValueInUnarayMinusException,IndexedMemberAccessOutOfRangeException,MemberAccessOnNullObjectException,RuntimeSemanticException,ValueCannotBeChangedException;
    Object visit(LessThan node) throws BadTypeCastException,ExpectedNumericValueInUnarayMinusException,IndexedMemberAccessOutOfRangeException,MemberAccessOnNullObjectException,RuntimeSemanticException,ValueCannotBeChangedException;
    Object visit(LessOrEqual node) throws BadTypeCastException,ExpectedNumericValueInUnarayMinusException,IndexedMemberAccessOutOfRangeException,MemberAccessOnNullObjectException,RuntimeSemanticException,ValueCannotBeChangedException;
    Object visit(GreaterThan node) throws BadTypeCastException,ExpectedNumericValueInUnarayMinusException,IndexedMemberAccessOutOfRangeException,MemberAccessOnNullObjectException,RuntimeSemanticException,ValueCannotBeChangedException;
    Object visit(GreaterOrEqual node) throws BadTypeCastException,ExpectedNumericValueInUnarayMinusException,IndexedMemberAccessOutOfRangeException,MemberAccessOnNullObjectException,RuntimeSemanticException,ValueCannotBeChangedException;
    Object visit(Identical node) throws BadTypeCastException,ExpectedNumericValueInUnarayMinusException,IndexedMemberAccessOutOfRangeException,MemberAccessOnNullObjectException,RuntimeSemanticException,ValueCannotBeChangedException;
    /**
     * LogicalAnd, LogicalOr and LogicalXor take only the node, so the signature does not fix
     * whether both operands are visited. That order and any short-circuit are up to the
     * implementation.
     */
    Object visit(LogicalAnd node) throws BadTypeCastException,ExpectedNumericValueInUnarayMinusException,IndexedMemberAccessOutOfRangeException,MemberAccessOnNullObjectException,RuntimeSemanticException,ValueCannotBeChangedException;
    Object visit(LogicalOr node) throws BadTypeCastException,ExpectedNumericValueInUnarayMinusException,IndexedMemberAccessOutOfRangeException,MemberAccessOnNullObjectException,RuntimeSemanticException,ValueCannotBeChangedException;
    Object visit(LogicalXor node) throws BadTypeCastException,ExpectedNumericValueInUnarayMinusException,IndexedMemberAccessOutOfRangeException,MemberAccessOnNullObjectException,RuntimeSemanticException,ValueCannotBeChangedException;
    /**
     * InstanceOf and Contains return Object like every other overload. A caller expecting a
     * boolean must cast the result itself.
     */
    Object visit(InstanceOf node) throws BadTypeCastException,ExpectedNumericValueInUnarayMinusException,IndexedMemberAccessOutOfRangeException,MemberAccessOnNullObjectException,RuntimeSemanticException,ValueCannotBeChangedException;
    Object visit(Contains node) throws BadTypeCastException,ExpectedNumericValueInUnarayMinusException,IndexedMemberAccessOutOfRangeException,MemberAccessOnNullObjectException,RuntimeSemanticException,ValueCannotBeChangedException;
    /**
     * Concatenation, StringConcatenation and ConcatenationAssignment are three distinct overloads.
     * A similar name does not route one node type to another's method.
     */
    Object visit(Concatenation node) throws BadTypeCastException,ExpectedNumericValueInUnarayMinusException,IndexedMemberAccessOutOfRangeException,MemberAccessOnNullObjectException,RuntimeSemanticException,ValueCannotBeChangedException;
    /**
     * NullCoalescing and NullCoalescingAssignment each have an overload of their own, and both
     * declare MemberAccessOnNullObjectException among the six.
     */
    Object visit(NullCoalescing node) throws BadTypeCastException,ExpectedNumericValueInUnarayMinusException,IndexedMemberAccessOutOfRangeException,MemberAccessOnNullObjectException,RuntimeSemanticException,ValueCannotBeChangedException;
    /**
     * Thirteen compound assignment overloads run from AdditionAssignment to
     * NullCoalescingAssignment, each taking its own node type. Adding another compound operator
     * means adding an overload here and a matching method in every implementer.
     */
    Object visit(AdditionAssignment node) throws BadTypeCastException,ExpectedNumericValueInUnarayMinusException,IndexedMemberAccessOutOfRangeException,MemberAccessOnNullObjectException,RuntimeSemanticException,ValueCannotBeChangedException;
    Object visit(SubtractionAssignment node) throws BadTypeCastException,ExpectedNumericValueInUnarayMinusException,IndexedMemberAccessOutOfRangeException,MemberAccessOnNullObjectException,RuntimeSemanticException,ValueCannotBeChangedException;
    Object visit(MultiplicationAssignment node) throws BadTypeCastException,ExpectedNumericValueInUnarayMinusException,IndexedMemberAccessOutOfRangeException,MemberAccessOnNullObjectException,RuntimeSemanticException,ValueCannotBeChangedException;
    Object visit(DivisionAssignment node) throws BadTypeCastException,ExpectedNumericValueInUnarayMinusException,IndexedMemberAccessOutOfRangeException,MemberAccessOnNullObjectException,RuntimeSemanticException,ValueCannotBeChangedException;
    Object visit(RemainderAssignment node) throws BadTypeCastException,ExpectedNumericValueInUnarayMinusException,IndexedMemberAccessOutOfRangeException,MemberAccessOnNullObjectException,RuntimeSemanticException,ValueCannotBeChangedException;
    Object visit(PowerAssignment node) throws BadTypeCastException,ExpectedNumericValueInUnarayMinusException,IndexedMemberAccessOutOfRangeException,MemberAccessOnNullObjectException,RuntimeSemanticException,ValueCannotBeChangedException;
    Object visit(BitwiseAndAssignment node) throws BadTypeCastException,ExpectedNumericValueInUnarayMinusException,IndexedMemberAccessOutOfRangeException,MemberAccessOnNullObjectException,RuntimeSemanticException,ValueCannotBeChangedException;
    Object visit(BitwiseOrAssignment node) throws BadTypeCastException,ExpectedNumericValueInUnarayMinusException,IndexedMemberAccessOutOfRangeException,MemberAccessOnNullObjectException,RuntimeSemanticException,ValueCannotBeChangedException;
    Object visit(BitwiseXorAssignment node) throws BadTypeCastException,ExpectedNumericValueInUnarayMinusException,IndexedMemberAccessOutOfRangeException,MemberAccessOnNullObjectException,RuntimeSemanticException,ValueCannotBeChangedException;
    Object visit(ShiftLeftAssignment node) throws BadTypeCastException,ExpectedNumericValueInUnarayMinusException,IndexedMemberAccessOutOfRangeException,MemberAccessOnNullObjectException,RuntimeSemanticException,ValueCannotBeChangedException;
    Object visit(ShiftRightAssignment node) throws BadTypeCastException,ExpectedNumericValueInUnarayMinusException,IndexedMemberAccessOutOfRangeException,MemberAccessOnNullObjectException,RuntimeSemanticException,ValueCannotBeChangedException;
    Object visit(ConcatenationAssignment node) throws BadTypeCastException,ExpectedNumericValueInUnarayMinusException,IndexedMemberAccessOutOfRangeException,MemberAccessOnNullObjectException,RuntimeSemanticException,ValueCannotBeChangedException;
    Object visit(NullCoalescingAssignment node) throws BadTypeCastException,ExpectedNumericValueInUnarayMinusException,IndexedMemberAccessOutOfRangeException,MemberAccessOnNullObjectException,RuntimeSemanticException,ValueCannotBeChangedException;
    /**
     * The typed arithmetic overloads, IntegerAddition through FloatRemainder, come in integer and
     * float pairs for addition, subtraction, multiplication, division and remainder. Each is a
     * separate method with the full exception set.
     */
    Object visit(IntegerAddition node) throws BadTypeCastException,ExpectedNumericValueInUnarayMinusException,IndexedMemberAccessOutOfRangeException,MemberAccessOnNullObjectException,RuntimeSemanticException,ValueCannotBeChangedException;
    Object visit(FloatAddition node) throws BadTypeCastException,ExpectedNumericValueInUnarayMinusException,IndexedMemberAccessOutOfRangeException,MemberAccessOnNullObjectException,RuntimeSemanticException,ValueCannotBeChangedException;
    Object visit(IntegerSubtraction node) throws BadTypeCastException,ExpectedNumericValueInUnarayMinusException,IndexedMemberAccessOutOfRangeException,MemberAccessOnNullObjectException,RuntimeSemanticException,ValueCannotBeChangedException;
    Object visit(FloatSubtraction node) throws BadTypeCastException,ExpectedNumericValueInUnarayMinusException,IndexedMemberAccessOutOfRangeException,MemberAccessOnNullObjectException,RuntimeSemanticException,ValueCannotBeChangedException;
    Object visit(IntegerMultiplication node) throws BadTypeCastException,ExpectedNumericValueInUnarayMinusException,IndexedMemberAccessOutOfRangeException,MemberAccessOnNullObjectException,RuntimeSemanticException,ValueCannotBeChangedException;
    Object visit(FloatMultiplication node) throws BadTypeCastException,ExpectedNumericValueInUnarayMinusException,IndexedMemberAccessOutOfRangeException,MemberAccessOnNullObjectException,RuntimeSemanticException,ValueCannotBeChangedException;
    Object visit(IntegerDivision node) throws BadTypeCastException,ExpectedNumericValueInUnarayMinusException,IndexedMemberAccessOutOfRangeException,MemberAccessOnNullObjectException,RuntimeSemanticException,ValueCannotBeChangedException;
    Object visit(FloatDivision node) throws BadTypeCastException,ExpectedNumericValueInUnarayMinusException,IndexedMemberAccessOutOfRangeException,MemberAccessOnNullObjectException,RuntimeSemanticException,ValueCannotBeChangedException;
    Object visit(IntegerRemainder node) throws BadTypeCastException,ExpectedNumericValueInUnarayMinusException,IndexedMemberAccessOutOfRangeException,MemberAccessOnNullObjectException,RuntimeSemanticException,ValueCannotBeChangedException;
    Object visit(FloatRemainder node) throws BadTypeCastException,ExpectedNumericValueInUnarayMinusException,IndexedMemberAccessOutOfRangeException,MemberAccessOnNullObjectException,RuntimeSemanticException,ValueCannotBeChangedException;
    /**
     * IntegerComparison, FloatComparison and StringComparison are typed counterparts to the
     * general comparison overloads. An implementer must define all three in addition to Equal
     * through Identical.
     */
    Object visit(IntegerComparison node) throws BadTypeCastException,ExpectedNumericValueInUnarayMinusException,IndexedMemberAccessOutOfRangeException,MemberAccessOnNullObjectException,RuntimeSemanticException,ValueCannotBeChangedException;
    Object visit(FloatComparison node) throws BadTypeCastException,ExpectedNumericValueInUnarayMinusException,IndexedMemberAccessOutOfRangeException,MemberAccessOnNullObjectException,RuntimeSemanticException,ValueCannotBeChangedException;
    Object visit(StringComparison node) throws BadTypeCastException,ExpectedNumericValueInUnarayMinusException,IndexedMemberAccessOutOfRangeException,MemberAccessOnNullObjectException,RuntimeSemanticException,ValueCannotBeChangedException;
    Object visit(StringConcatenation node) throws BadTypeCastException,ExpectedNumericValueInUnarayMinusException,IndexedMemberAccessOutOfRangeException,MemberAccessOnNullObjectException,RuntimeSemanticException,ValueCannotBeChangedException;
    /**
     * StringFormat, StringInterpolation and the later InterpolationExpression are separate
     * overloads, so an implementer cannot cover them with one method. Each declares all six
     * exceptions.
     */
    Object visit(StringFormat node) throws BadTypeCastException,ExpectedNumericValueInUnarayMinusException,IndexedMemberAccessOutOfRangeException,MemberAccessOnNullObjectException,RuntimeSemanticException,ValueCannotBeChangedException;
    Object visit(StringInterpolation node) throws BadTypeCastException,ExpectedNumericValueInUnarayMinusException,IndexedMemberAccessOutOfRangeException,MemberAccessOnNullObjectException,RuntimeSemanticException,ValueCannotBeChangedException;
    /**
     * TypeCast is the only overload that adds UnknownTypeNameException. It is not imported from
     * the eval package like the other six, so the name resolves in this interface's own package. A
     * caller visiting TypeCast nodes must handle seven exception types.
     */
    Object visit(TypeCast node) throws UnknownTypeNameException,BadTypeCastException,ExpectedNumericValueInUnarayMinusException,IndexedMemberAccessOutOfRangeException,MemberAccessOnNullObjectException,RuntimeSemanticException,ValueCannotBeChangedException;
    /**
     * TypeLiteral declares nothing, unlike TypeCast. An implementation must produce its value here
     * without raising UnknownTypeNameException or any other checked exception.
     */
    Object visit(TypeLiteral node);
    /**
     * ArrayCreation and ObjectCreation are overloads separate from ConstructorCall, and all three
     * declare the full set. The interface does not relate them to one another.
     */
    Object visit(ArrayCreation node) throws BadTypeCastException,ExpectedNumericValueInUnarayMinusException,IndexedMemberAccessOutOfRangeException,MemberAccessOnNullObjectException,RuntimeSemanticException,ValueCannotBeChangedException;
    Object visit(ObjectCreation node) throws BadTypeCastException,ExpectedNumericValueInUnarayMinusException,IndexedMemberAccessOutOfRangeException,MemberAccessOnNullObjectException,RuntimeSemanticException,ValueCannotBeChangedException;
    /**
     * IntegerLiteral, FloatLiteral, StringLiteral and CharacterLiteral declare no exceptions, so
     * visiting them needs no exception handling from the caller.
     */
    Object visit(IntegerLiteral node);
    Object visit(FloatLiteral node);
    Object visit(StringLiteral node);
    Object visit(CharacterLiteral node);
    /**
     * ListAppend, ListRemove, ListSlice and StringSlice each declare
     * IndexedMemberAccessOutOfRangeException along with the rest of the six. The signature does
     * not say which index conditions lead to it.
     */
    Object visit(ListAppend node) throws BadTypeCastException,ExpectedNumericValueInUnarayMinusException,IndexedMemberAccessOutOfRangeException,MemberAccessOnNullObjectException,RuntimeSemanticException,ValueCannotBeChangedException;
    Object visit(ListRemove node) throws BadTypeCastException,ExpectedNumericValueInUnarayMinusException,IndexedMemberAccessOutOfRangeException,MemberAccessOnNullObjectException,RuntimeSemanticException,ValueCannotBeChangedException;
    Object visit(ListSlice node) throws BadTypeCastException,ExpectedNumericValueInUnarayMinusException,IndexedMemberAccessOutOfRangeException,MemberAccessOnNullObjectException,RuntimeSemanticException,ValueCannotBeChangedException;
    Object visit(StringSlice node) throws BadTypeCastException,ExpectedNumericValueInUnarayMinusException,IndexedMemberAccessOutOfRangeException,MemberAccessOnNullObjectException,RuntimeSemanticException,ValueCannotBeChangedException;
    /**
     * MapPut, MapRemove, MapGet and MapContains are four separate overloads. Their results come
     * back as Object, so a caller must cast, for example, a MapContains result before using it as
     * a boolean.
     */
    Object visit(MapPut node) throws BadTypeCastException,ExpectedNumericValueInUnarayMinusException,IndexedMemberAccessOutOfRangeException,MemberAccessOnNullObjectException,RuntimeSemanticException,ValueCannotBeChangedException;
    Object visit(MapRemove node) throws BadTypeCastException,ExpectedNumericValueInUnarayMinusException,IndexedMemberAccessOutOfRangeException,MemberAccessOnNullObjectException,RuntimeSemanticException,ValueCannotBeChangedException;
    Object visit(MapGet node) throws BadTypeCastException,ExpectedNumericValueInUnarayMinusException,IndexedMemberAccessOutOfRangeException,MemberAccessOnNullObjectException,RuntimeSemanticException,ValueCannotBeChangedException;
    Object visit(MapContains node) throws BadTypeCastException,ExpectedNumericValueInUnarayMinusException,IndexedMemberAccessOutOfRangeException,MemberAccessOnNullObjectException,RuntimeSemanticException,ValueCannotBeChangedException;
    /**
     * MinExpression through ClampExpression each have their own overload with the full six. An
     * implementation handles each on its own; the interface does not group them.
     */
    Object visit(MinExpression node) throws BadTypeCastException,ExpectedNumericValueInUnarayMinusException,IndexedMemberAccessOutOfRangeException,MemberAccessOnNullObjectException,RuntimeSemanticException,ValueCannotBeChangedException;
    Object visit(MaxExpression node) throws BadTypeCastException,ExpectedNumericValueInUnarayMinusException,IndexedMemberAccessOutOfRangeException,MemberAccessOnNullObjectException,RuntimeSemanticException,ValueCannotBeChangedException;
    Object visit(AbsoluteValue node) throws BadTypeCastException,ExpectedNumericValueInUnarayMinusException,IndexedMemberAccessOutOfRangeException,MemberAccessOnNullObjectException,RuntimeSemanticException,ValueCannotBeChangedException;
    Object visit(SignExpression node) throws BadTypeCastException,ExpectedNumericValueInUnarayMinusException,IndexedMemberAccessOutOfRangeException,MemberAccessOnNullObjectException,RuntimeSemanticException,ValueCannotBeChangedException;
    Object visit(RoundExpression node) throws BadTypeCastException,ExpectedNumericValueInUnarayMinusException,IndexedMemberAccessOutOfRangeException,MemberAccessOnNullObjectException,RuntimeSemanticException,ValueCannotBeChangedException;
    Object visit(TruncateExpression node) throws BadTypeCastException,ExpectedNumericValueInUnarayMinusException,IndexedMemberAccessOutOfRangeException,MemberAccessOnNullObjectException,RuntimeSemanticException,ValueCannotBeChangedException;
    Object visit(FloorExpression node) throws BadTypeCastException,ExpectedNumericValueInUnarayMinusException,IndexedMemberAccessOutOfRangeException,MemberAccessOnNullObjectException,RuntimeSemanticException,ValueCannotBeChangedException;
    Object visit(CeilingExpression node) throws BadTypeCastException,ExpectedNumericValueInUnarayMinusException,IndexedMemberAccessOutOfRangeException,MemberAccessOnNullObjectException,RuntimeSemanticException,ValueCannotBeChangedException;
    Object visit(ClampExpression node) throws BadTypeCastException,ExpectedNumericValueInUnarayMinusException,IndexedMemberAccessOutOfRangeException,MemberAccessOnNullObjectException,RuntimeSemanticException,ValueCannotBeChangedException;
    /**
     * InterpolationExpression is separate from StringInterpolation despite the shared word in
     * their names, and each needs its own implementation.
     */
    Object visit(InterpolationExpression node) throws BadTypeCastException,ExpectedNumericValueInUnarayMinusException,IndexedMemberAccessOutOfRangeException,MemberAccessOnNullObjectException,RuntimeSemanticException,ValueCannotBeChangedException;
    /**
     * SquareRoot, Logarithm, Exponential, Sine, Cosine, Tangent and ArcTangent declare the same
     * six exceptions as the operators. Any checked failure an implementation raises for them must
     * be one of these types.
     */
    Object visit(SquareRoot node) throws BadTypeCastException,ExpectedNumericValueInUnarayMinusException,IndexedMemberAccessOutOfRangeException,MemberAccessOnNullObjectException,RuntimeSemanticException,ValueCannotBeChangedException;
    Object visit(Logarithm node) throws BadTypeCastException,ExpectedNumericValueInUnarayMinusException,IndexedMemberAccessOutOfRangeException,MemberAccessOnNullObjectException,RuntimeSemanticException,ValueCannotBeChangedException;
    Object visit(Exponential node) throws BadTypeCastException,ExpectedNumericValueInUnarayMinusException,IndexedMemberAccessOutOfRangeException,MemberAccessOnNullObjectException,RuntimeSemanticException,ValueCannotBeChangedException;
    Object visit(Sine node) throws BadTypeCastException,ExpectedNumericValueInUnarayMinusException,IndexedMemberAccessOutOfRangeException,MemberAccessOnNullObjectException,RuntimeSemanticException,ValueCannotBeChangedException;
    Object visit(Cosine node) throws BadTypeCastException,ExpectedNumericValueInUnarayMinusException,IndexedMemberAccessOutOfRangeException,MemberAccessOnNullObjectException,RuntimeSemanticException,ValueCannotBeChangedException;
    Object visit(Tangent node) throws BadTypeCastException,ExpectedNumericValueInUnarayMinusException,IndexedMemberAccessOutOfRangeException,MemberAccessOnNullObjectException,RuntimeSemanticException,ValueCannotBeChangedException;
    /**
     * ArcTangent is the last of the 135 overloads. A new node type needs a new overload here, and
     * because none has a default body, every implementing class must add a matching method before
     * it compiles again.
     */
    Object visit(ArcTangent node) throws BadTypeCastException,ExpectedNumericValueInUnarayMinusException,IndexedMemberAccessOutOfRangeException,MemberAccessOnNullObjectException,RuntimeSemanticException,ValueCannotBeChangedException;
}
