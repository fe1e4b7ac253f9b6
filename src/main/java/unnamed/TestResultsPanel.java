/*
 * Builds a report panel from a test run: a selectable summary text followed by one section per
 * kind of problem, each with a count heading and one row per item. The static create method is the
 * entry point; it fills the panel through buildReport, then calls finishConstruction and asserts
 * the panel is constructed. Test cases become framed name and status rows via createFailureEntry,
 * while assertion and native assertion reports become items from AssertionItemFactory.
 */
package unnamed;

import java.util.EnumSet;
import java.util.Iterator;
import java.util.List;

public class TestResultsPanel extends TestRunnerBase implements TestResultsView {

    /**
     * Content is built first and finishConstruction runs afterwards; with assertions on, the check
     * then confirms the panel reports itself constructed.
     */
    public static TestResultsPanel create(TestRunReport report) {
        TestResultsPanel testresultspanel = new TestResultsPanel();
        testresultspanel.buildReport(report);
        testresultspanel.finishConstruction();
        assert Checks2.check(testresultspanel.isConstructed());
        return testresultspanel;
    }

    /**
     * Protected, so outside code obtains panels through create, which runs the build steps in
     * order.
     */
    protected TestResultsPanel() {
    }

    protected final void buildReport(TestRunReport report) {
        // Stores the report, initializes the base component and clears any earlier content before
        // the new vertical box is filled.
        this.report = report;
        super.initComponent();
        clearContent();
        BoxView plainview = BoxView.vertical();
        // An empty option set is passed, so no ReportOption alters the summary; the element is
        // made multiline and selectable with the default text style.
        HyperlinkElement hyperlinkelement = HyperlinkElement.create(report.getSummary(EnumSet.noneOf(ReportOption.class)));
        hyperlinkelement.setMultiline(true);
        hyperlinkelement.setSelectable(true);
        hyperlinkelement.setStyle(TextStyles.getDefault());
        plainview.add(hyperlinkelement);
        // Sections follow a fixed order: crashed, regressed, new assertions, failed, assertion
        // errors, assertion warnings, then native errors and warnings. A section is added only
        // when its list is non-empty, so a run with no problems shows just the summary. Headings
        // count the list, e.g. two crashed tests give "2 tests crashed the application"; the
        // wording stays plural even for a count of 1.
        List list = report.getCrashedTests();
        if(!list.isEmpty()) {
            plainview.add(TextLabel.create((new StringBuilder()).append(String.valueOf(list.size())).append(" tests crashed the application").toString()));
            for(Iterator iterator = list.iterator(); iterator.hasNext();) {
                TestCase testresult = (TestCase) iterator.next();
                plainview.add(createFailureEntry(testresult));
            }

        }
        list = report.getRegressedTests();
        if(!list.isEmpty()) {
            // A 10-unit spacing goes before a heading only when the box already has a child, so no
            // section starts with a gap; every later section repeats this check.
            if(plainview.getChildCount() > 0)
                plainview.addSpacing(10L);
            plainview.add(TextLabel.create((new StringBuilder()).append(String.valueOf(list.size())).append(" tests regressed!").toString()));
            for(Iterator iterator1 = list.iterator(); iterator1.hasNext();) {
                TestCase testresult1 = (TestCase) iterator1.next();
                plainview.add(createFailureEntry(testresult1));
            }

        }
        // The same list variable now holds assertion reports, so elements are cast to
        // TestWarningReport; an element of another type would throw ClassCastException.
        list = report.getNewAssertions();
        if(!list.isEmpty()) {
            if(plainview.getChildCount() > 0)
                plainview.addSpacing(10L);
            plainview.add(TextLabel.create((new StringBuilder()).append(String.valueOf(list.size())).append(" assertions are new").toString()));
            for(Iterator iterator2 = list.iterator(); iterator2.hasNext();) {
                TestWarningReport flttestwarningreport = (TestWarningReport) iterator2.next();
                plainview.add(AssertionItemFactory.create(flttestwarningreport));
            }

        }
        list = report.getFailedTests();
        if(!list.isEmpty()) {
            if(plainview.getChildCount() > 0)
                plainview.addSpacing(10L);
            plainview.add(TextLabel.create((new StringBuilder()).append(String.valueOf(list.size())).append(" tests failed").toString()));
            for(Iterator iterator3 = list.iterator(); iterator3.hasNext();) {
                TestCase testresult2 = (TestCase) iterator3.next();
                plainview.add(createFailureEntry(testresult2));
            }

        }
        list = report.getAssertionErrors();
        if(!list.isEmpty()) {
            if(plainview.getChildCount() > 0)
                plainview.addSpacing(10L);
            plainview.add(TextLabel.create((new StringBuilder()).append(String.valueOf(list.size())).append(" assertions caused errors in tests").toString()));
            for(Iterator iterator4 = list.iterator(); iterator4.hasNext();) {
                TestWarningReport flttestwarningreport1 = (TestWarningReport) iterator4.next();
                plainview.add(AssertionItemFactory.create(flttestwarningreport1));
            }

        }
        list = report.getAssertionWarnings();
        if(!list.isEmpty()) {
            if(plainview.getChildCount() > 0)
                plainview.addSpacing(10L);
            plainview.add(TextLabel.create((new StringBuilder()).append(String.valueOf(list.size())).append(" assertions caused warnings in tests").toString()));
            for(Iterator iterator5 = list.iterator(); iterator5.hasNext();) {
                TestWarningReport flttestwarningreport2 = (TestWarningReport) iterator5.next();
                plainview.add(AssertionItemFactory.create(flttestwarningreport2));
            }

        }
        // Native lists hold NativeAssertionReport entries, which are also turned into rows by
        // AssertionItemFactory.create.
        List cpplist = report.getNativeAssertionErrors();
        if(!cpplist.isEmpty()) {
            if(plainview.getChildCount() > 0)
                plainview.addSpacing(10L);
            plainview.add(TextLabel.create((new StringBuilder()).append(String.valueOf(cpplist.size())).append(" C++ assertions caused errors in tests").toString()));
            for(Iterator iterator7 = cpplist.iterator(); iterator7.hasNext();) {
                NativeAssertionReport flttestwarningreport3 = (NativeAssertionReport) iterator7.next();
                plainview.add(AssertionItemFactory.create(flttestwarningreport3));
            }

        }
        cpplist = report.getNativeAssertionWarnings();
        if(!cpplist.isEmpty()) {
            if(plainview.getChildCount() > 0)
                plainview.addSpacing(10L);
            plainview.add(TextLabel.create((new StringBuilder()).append(String.valueOf(cpplist.size())).append(" C++ assertions caused warnings in tests").toString()));
            for(Iterator iterator8 = cpplist.iterator(); iterator8.hasNext();) {
                NativeAssertionReport flttestwarningreport4 = (NativeAssertionReport) iterator8.next();
                plainview.add(AssertionItemFactory.create(flttestwarningreport4));
            }

        }
        // The box becomes the panel's content only after every section has been added.
        setContent(plainview);
    }

    /**
     * Builds one row: the test name, a 20-unit gap, then the right-aligned status text, framed by
     * ContentFrame, given the container's skin, and placed inside a TestFailureItem for that test.
     * getContainer() must return a non-null value here or a NullPointerException is thrown.
     */
    private Component createFailureEntry(TestCase testresult) {
        TestFailureItem failureItem = TestFailureItem.create(testresult);
        BoxView plainview = BoxView.horizontal();
        plainview.add(TextLabel.create(testresult.getName()));
        plainview.addGap(20L);
        LabelElement labelelement = LabelElement.create(testresult.getStatusText());
        labelelement.setAlignment(Alignment.RIGHT);
        plainview.add(labelelement);
        ContentFrame frame = ContentFrame.create(plainview, 3);
        frame.setSkin((Skin) getContainer().getSkin());
        failureItem.setContent(frame);
        return failureItem;
    }

    /**
     * Report the panel was built from; assigned at the start of buildReport.
     */
    private TestRunReport report;
}
